/*
 * Pairs a total count with a list of order models and makes them Parcelable, writing and reading
 * the fields in one fixed order.
 */
package com.evtevex.stock.domain.entity.history.response

import android.os.Parcel
import android.os.Parcelable

import com.evtevex.stock.features.order.model.OrderModel

data class HistoryModel(
    val totalCount: Int,
    val orders: List<OrderModel>
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        totalCount = parcel.readInt(),
        orders = ArrayList<OrderModel>().apply { repeat(parcel.readInt()) { add(parcel.readParcelable(HistoryModel::class.java.classLoader)!!) } }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(totalCount)
            // The size goes first so the constructor knows how many elements to read back.
            writeInt(orders.size)
            orders.forEach { writeParcelable(it, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<HistoryModel> {
        override fun createFromParcel(parcel: Parcel): HistoryModel = HistoryModel(parcel)

        override fun newArray(size: Int): Array<HistoryModel?> = arrayOfNulls(size)
    }
}
