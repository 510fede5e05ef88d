/*
 * Carries a message resource id, an icon id and an optional item list across a Parcel.
 * writeToParcel and CREATOR must keep the same field order: two ints, a presence flag, then a
 * count followed by each item.
 */
package com.evtevex.stock.features.order.model

import android.os.Parcel
import android.os.Parcelable

data class ScanPageModel<T>(
    val message: Int,
    val icon: Int,
    val items: List<T>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(message)
        writeInt(icon)
        // A 0 flag marks a null list, so reading gives null rather than an empty list. A 1 flag is
        // followed by the size and the items.
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            items.forEach {
                writeValue(it)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ScanPageModel<*>> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ScanPageModel(
                    readInt(),
                    readInt(),
                    if (readInt() == 0) {
                        null
                    } else {
                        // Reads the count first and then that many values. The element type is not
                        // written, so CREATOR builds ScanPageModel<*>.
                        MutableList(readInt()) { readValue(ScanPageModel::class.java.classLoader) }
                    }
                )
            }

            override fun newArray(size: Int): Array<ScanPageModel<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
