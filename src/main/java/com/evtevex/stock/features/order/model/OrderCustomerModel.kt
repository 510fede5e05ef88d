/*
 * Carries the customer's name and phone and parcels them by hand as two strings. createFromParcel
 * reads them back in the same order they were written.
 */
package com.evtevex.stock.features.order.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderCustomerModel(
    val name: String,
    val phone: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderCustomerModel> {
            override fun createFromParcel(parcel: Parcel): OrderCustomerModel {
                // Both fields are non-null, so the !! assertions hold for parcels written by
                // writeToParcel. A parcel that has a null string here throws.
                val name = parcel.readString()!!
                val phone = parcel.readString()!!
                return OrderCustomerModel(
                    name, phone
                )
            }

            override fun newArray(size: Int): Array<OrderCustomerModel?> = arrayOfNulls(size)
        }
    }
}
