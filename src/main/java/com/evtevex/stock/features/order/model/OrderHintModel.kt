/*
 * Parcelable data record of three non-null strings, written and read by hand in one fixed order so
 * it can be passed between Android components inside a Parcel.
 */
package com.evtevex.stock.features.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderHintModel(
    val id: String,
    val text: String,
    val image: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the reads in createFromParcel, or every later value shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(text)
        writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<OrderHintModel> {
        /**
         * Reads back in write order; each !! throws if a null string arrives.
         */
        override fun createFromParcel(parcel: Parcel): OrderHintModel = with(parcel) {
            OrderHintModel(
                readString()!!,
                readString()!!,
                readString()!!,
            )
        }

        override fun newArray(size: Int): Array<OrderHintModel?> {
            return arrayOfNulls(size)
        }
    }
}
