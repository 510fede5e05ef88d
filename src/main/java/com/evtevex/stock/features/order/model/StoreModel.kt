/*
 * Describes a store by its address and network name, with an optional city and coordinates. It is
 * Parcelable: the five strings are written in a fixed order, and createFromParcel reads them back
 * in that same order.
 */
package com.evtevex.stock.features.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StoreModel(
    val address: String,
    val networkName: String,
    val cityName: String?,
    val latitude: String?,
    val longitude: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(address)
        writeString(networkName)
        writeString(cityName)
        writeString(latitude)
        writeString(longitude)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreModel> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                StoreModel(
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<StoreModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
