/*
 * Settings kept by the app and passed between Android components; writeToParcel writes the fields
 * in a fixed order and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package com.evtevex.stock.settings.data.model

import android.os.Parcel
import android.os.Parcelable

data class SettingsModel(
    val logisticsType: String,
    val callCenterUrl: String? = null,
    val storeBlockInfo: StoreBlockModel? = null,
    val pickerAssignmentType: PickerAssignmentType? = null,
    val isEnteringAsOtherUser: Boolean? = null,
    val instructionUrl: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SettingsModel> = object : Parcelable.Creator<SettingsModel> {

            override fun createFromParcel(parcel: Parcel): SettingsModel {
                return SettingsModel(
                    logisticsType = parcel.readString()!!,
                    callCenterUrl = parcel.readString(),
                    storeBlockInfo = with(parcel.readInt()) {
                        // A 0 flag means no block info was written; otherwise the nested
                        // StoreBlockModel fields follow directly in the parcel.
                        if (this == 0) {
                            null
                        } else {
                            StoreBlockModel.CREATOR.createFromParcel(parcel)
                        }
                    },
                    pickerAssignmentType = parcel.readInt().takeIf { it != 0 }?.run {
                        PickerAssignmentType.valueOf(parcel.readString()!!)
                    },
                    isEnteringAsOtherUser = parcel.readInt().takeIf { it != 0 }?.run {
                        parcel.readInt() != 0
                    },
                    instructionUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SettingsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(logisticsType)
        writeString(callCenterUrl)
        // The ?: fallback runs only when the field is null, since apply returns its non-null
        // receiver.
        storeBlockInfo?.apply {
            writeInt(1)
            writeToParcel(out, flags)
        } ?: writeInt(0)
        pickerAssignmentType?.apply {
            writeInt(1)
            writeString(name)
        } ?: writeInt(0)
        isEnteringAsOtherUser?.apply {
            writeInt(1)
            writeInt(if (this) 1 else 0)
        } ?: writeInt(0)
        writeString(instructionUrl)
    }
}
