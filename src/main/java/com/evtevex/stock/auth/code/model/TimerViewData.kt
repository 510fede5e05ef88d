/*
 * Parcelable snapshot of a countdown timer for display: minutes and seconds as preformatted
 * strings, plus a done flag. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, or values land in the wrong fields.
 */
package com.evtevex.stock.auth.code.model

import android.os.Parcel
import android.os.Parcelable

class TimerViewData(
    val isDone: Boolean,
    val seconds: String,
    val minutes: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The flag is stored as 1 or 0, and reading treats any non-zero int as true.
            writeInt((if (isDone) 1 else 0))
            writeString(seconds)
            writeString(minutes)
        }
    }

    companion object CREATOR : Parcelable.Creator<TimerViewData> {
        override fun createFromParcel(parcel: Parcel): TimerViewData {
            // Reads follow the write order of flag, seconds, minutes. A null string here throws
            // NullPointerException.
            return TimerViewData(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TimerViewData?> {
            return arrayOfNulls(size)
        }
    }
}
