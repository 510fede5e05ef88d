/*
 * Says whether a picker code is required and holds its optional value, with Parcelable written by
 * hand so it can be passed in Android bundles.
 */
package com.evtevex.stock.features.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PickerCode(
    val isNeeded: Boolean,
    val value: String?
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isNeeded) 1 else 0)
        // writeString accepts null, so an absent value comes back as null.
        out.writeString(value)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerCode> =
            object : Parcelable.Creator<PickerCode> {
                // Reads the fields in the same order writeToParcel wrote them; any nonzero int
                // becomes true.
                override fun createFromParcel(parcel: Parcel): PickerCode {
                    return PickerCode(
                        (parcel.readInt()) != 0,
                        parcel.readString()
                    )
                }
                override fun newArray(size: Int): Array<PickerCode?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
