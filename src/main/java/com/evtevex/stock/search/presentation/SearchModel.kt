/*
 * Carries a search screen's order id, an optional replaced product and replacement type, and a
 * force-selected flag, and it can be written to and read back from a Parcel.
 */
package com.evtevex.stock.search.presentation

import android.os.Parcel
import android.os.Parcelable
import com.evtevex.stock.features.order.model.ReplacementType

class SearchModel(
    val orderId: String,
    val replacedProductId: String?,
    val replacementType: ReplacementType?,
    val shouldForceSelected: Boolean = false
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, or fields are read into the
     * wrong slots.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(replacedProductId)
        // A 0 marks a null type with no name after it. A 1 means the enum name follows.
        if (replacementType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(replacementType.name)
        }
        out.writeInt(if (shouldForceSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchModel> =
            object : Parcelable.Creator<SearchModel> {
                // Asserts orderId is non-null. valueOf throws if the stored name matches no
                // ReplacementType constant.
                override fun createFromParcel(parcel: Parcel) =
                    SearchModel(
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ReplacementType.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0
                    )

                override fun newArray(size: Int) = arrayOfNulls<SearchModel?>(size)
            }
    }
}
