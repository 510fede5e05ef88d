/*
 * Packs a product id, an order id and a replacement type into a Parcel and rebuilds them from it;
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.evtevex.stock.features.change.model

import android.os.Parcel
import android.os.Parcelable

import com.evtevex.stock.features.order.model.ReplacementType

class ChangeProductModel(
    val productId: String,
    val orderId: String,
    val replacementType: ReplacementType
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(productId)
        writeString(orderId)
        writeString(replacementType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeProductModel> = object : Parcelable.Creator<ChangeProductModel> {
            override fun createFromParcel(source: Parcel): ChangeProductModel = with(source) {
                ChangeProductModel(
                    productId = readString()!!,
                    orderId = readString()!!,
                    replacementType = ReplacementType.valueOf(readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ChangeProductModel?> = arrayOfNulls(size)
        }
    }
}
