/*
 * Holds the arguments for a scan: the order id, an optional replaced product with its replacement
 * type, and two flags. writeToParcel and createFromParcel must keep the same field order.
 */
package com.evtevex.stock.features.scan

import android.os.Parcel
import android.os.Parcelable

import com.evtevex.stock.features.order.model.ReplacementType

class ScanModel(
    val orderId: String,
    val replacedProductId: String? = null,
    val replacementType: ReplacementType? = null,
    val shouldForceSelected: Boolean = false,
    val isFirstScannedInOrder: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(orderId)
        writeString(replacedProductId)

        // A 0/1 presence flag comes before the enum's name. On reading, valueOf is called on that
        // name and throws if it matches no ReplacementType constant.
        if (replacementType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(replacementType.name)
        }

        // Booleans are written as ints, 1 for true and 0 for false. Reading treats any non-zero
        // value as true.
        writeInt(if (shouldForceSelected) 1 else 0)
        writeInt(if (isFirstScannedInOrder) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanModel> = object : Parcelable.Creator<ScanModel> {
            override fun createFromParcel(parcel: Parcel): ScanModel = parcel.run {
                ScanModel(
                    orderId = readString()!!,
                    replacedProductId = readString(),
                    replacementType = if (readInt() == 0) {
                        null
                    } else {
                        ReplacementType.valueOf(readString()!!)
                    },
                    shouldForceSelected = readInt() != 0,
                    isFirstScannedInOrder = readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ScanModel?>(size)
        }
    }
}
