/*
 * Holds the scan list button's visibility, enabled state, title and click action, and can be
 * written to a Parcel and rebuilt from one.
 */
package com.evtevex.stock.scanlisttabs.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ScanListButtonViewData(
    val isButtonVisible: Boolean,
    val isButtonEnabled: Boolean,
    val buttonTitle: String,
    val buttonAction: () -> Unit
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: two ints for the flags (1 for true, 0 for
     * false), then the title, then the action as a Serializable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(if (isButtonVisible) 1 else 0)
        writeInt(if (isButtonEnabled) 1 else 0)
        writeString(buttonTitle)
        writeSerializable(buttonAction as Serializable)
    }

    companion object CREATOR : Parcelable.Creator<ScanListButtonViewData> {
        /**
         * Reads fields back in write order; any nonzero int counts as true, and the title was
         * written from a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): ScanListButtonViewData {
            return ScanListButtonViewData(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readSerializable() as () -> Unit
            )
        }

        override fun newArray(size: Int): Array<ScanListButtonViewData?> {
            return arrayOfNulls(size)
        }
    }
}
