/*
 * Carries two boolean flags across a Parcel, writing each as the int 1 or 0 and reading any
 * nonzero int back as true.
 */
package orderdetail

import android.os.Parcel
import android.os.Parcelable

class OrderDetailFlags(
    val flagOne: Boolean,
    val isDctDevice: Boolean
) : Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (flagOne) 1 else 0)
        out.writeInt(if (isDctDevice) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetailFlags> {
            // Reads in the order writeToParcel writes: flagOne first, then isDctDevice.
            override fun createFromParcel(src: Parcel) = OrderDetailFlags(
                src.readInt() != 0,
                src.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderDetailFlags>(size)
        }
    }
}
