/*
 * Holds three visibility flags for the scan list screen and makes them Parcelable. Each flag is
 * written as an int and read back in the same fixed order.
 */
package com.evtevex.stock.scanlist.model

import android.os.Parcel
import android.os.Parcelable

data class ScanListScreenViewData(
    val cardCameraIsVisible: Boolean,
    val tvCallClientIsVisible: Boolean,
    val vMarginIsVisible: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel. For example, (true,
        // false, true) is written as 1, 0, 1.
        dest.writeInt(if (cardCameraIsVisible) 1 else 0)
        dest.writeInt(if (tvCallClientIsVisible) 1 else 0)
        dest.writeInt(if (vMarginIsVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ScanListScreenViewData> {
        override fun createFromParcel(parcel: Parcel): ScanListScreenViewData {
            // Any nonzero int reads back as true, so the three ints 1, 0, 1 rebuild (true, false,
            // true).
            return ScanListScreenViewData(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ScanListScreenViewData?> =
            arrayOfNulls(size)

    }
}
