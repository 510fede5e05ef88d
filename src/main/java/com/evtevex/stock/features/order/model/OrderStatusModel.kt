/*
 * Display data for an order status: a background resource id, a title, the status itself and a
 * paid-skipped flag, with Parcelable written by hand so it can travel in Android bundles.
 */
package com.evtevex.stock.features.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderStatusModel(
    val backgroundResId: Int,
    val title: String,
    val orderStatus: OrderStatus,
    val isPaidSkipped: Boolean = false
) : Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }
    
    /**
     * The write order here must match the read order in createFromParcel exactly; the enum is
     * stored by name and the boolean as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(backgroundResId)
        out.writeString(title)
        out.writeString(orderStatus.name)
        out.writeInt(if (isPaidSkipped) 1 else 0)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatusModel> =
            object : Parcelable.Creator<OrderStatusModel> {
                // valueOf throws if the stored name matches no OrderStatus constant, and !! throws
                // on a null title or status string.
                override fun createFromParcel(parcel: Parcel): OrderStatusModel {
                    return OrderStatusModel(
                        parcel.readInt(),
                        parcel.readString()!!,
                        OrderStatus.valueOf(parcel.readString()!!),
                        (parcel.readInt()) != 0
                    )
                }
                // Gives a typed array of nulls for the framework to fill when it reads arrays.
                override fun newArray(size: Int): Array<OrderStatusModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
