/*
 * Carries courier contact and arrival details and writes them to a Parcel by hand. writeToParcel
 * and CREATOR must use the same field order: phone, then name, then arrival time as a
 * Serializable, then a presence flag followed by the status enum name.
 */
package com.evtevex.stock.features.order.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.threeten.bp.LocalDateTime

@Keep
data class CourierModel(
    val phone: String?,
    val name: String?,
    val arrivalTime: LocalDateTime?,
    val arrivalStatus: CourierArrivalStatus?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phone)
        out.writeString(name)
        out.writeSerializable(arrivalTime)
        // The int flag lets a null status round-trip. A 0 means the status is absent, and a 1
        // means its name string follows.
        if (arrivalStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(arrivalStatus.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourierModel> {
            override fun createFromParcel(parcel: Parcel): CourierModel {
                val phone = parcel.readString()
                val name = parcel.readString()
                val arrivalTime = parcel.readSerializable() as LocalDateTime?
                val arrivalStatus = parcel.readInt().takeIf { it != 0 }?.let {
                    // The flag guarantees that a string was written here. valueOf throws if the
                    // name matches no CourierArrivalStatus constant.
                    val javaString = parcel.readString()!!
                    CourierArrivalStatus.valueOf(javaString)
                }

                return CourierModel(
                    phone, name, arrivalTime,
                    arrivalStatus
                )
            }

            override fun newArray(size: Int): Array<CourierModel?> = arrayOfNulls(size)

        }
    }
}
