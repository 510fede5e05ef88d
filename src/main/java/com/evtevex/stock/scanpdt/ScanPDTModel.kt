/*
 * Holds an order id, optional replacement details and a force-selected flag, and writes them to
 * and reads them from a Parcel by hand.
 */
package com.evtevex.stock.scanpdt

import android.os.Parcel
import android.os.Parcelable
import com.evtevex.stock.features.order.model.ReplacementType

class ScanPDTModel (
    val orderId: String,
    val replacementProductId: String? = null,
    val replacementType: ReplacementType? = null,
    val shouldForceSelected: Boolean = false
) : Parcelable {
    /**
     * The write order must match createFromParcel exactly. A 0/1 marker before replacementType
     * lets null be restored. The type is stored by enum name, so valueOf fails if that name no
     * longer matches a constant.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.orderId)
        out.writeString(this.replacementProductId)
        if (replacementType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(replacementType.name)
        }
        // Written as 1 for true and 0 for false; any nonzero value is read back as true.
        out.writeInt(if (this.shouldForceSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanPDTModel> = object : Parcelable.Creator<ScanPDTModel> {
            override fun createFromParcel(parcel: Parcel): ScanPDTModel {
                return ScanPDTModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ReplacementType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ScanPDTModel?>(size)
        }
    }
}
