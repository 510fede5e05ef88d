/*
 * Parcelable form of a store's block state, written by writeToParcel and read back by CREATOR in
 * the same order: an int flag for isBlocked, then blockedUntil as a Serializable.
 */
package com.evtevex.stock.settings.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class StoreBlockModel(
    val isBlocked: Boolean,
    val blockedUntil: LocalDateTime? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StoreBlockModel> = object : Parcelable.Creator<StoreBlockModel> {

            override fun createFromParcel(parcel: Parcel): StoreBlockModel {
                // Any non-zero int reads as blocked; a null blockedUntil round-trips as null
                // through the serializable slot.
                return StoreBlockModel(
                    isBlocked = parcel.readInt() != 0,
                    blockedUntil = parcel.readSerializable() as LocalDateTime?
                )
            }

            override fun newArray(size: Int): Array<StoreBlockModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(if (isBlocked) 1 else 0)
        writeSerializable(blockedUntil)
    }
}
