/*
 * Carries an order position, its order and a canAddChanges flag as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: the position as Serializable, the order
 * as Parcelable, then the flag as an Int. Changing one side alone breaks reading.
 */
package com.evtevex.stock.scanproduct.model

import android.os.Parcel
import android.os.Parcelable
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel

data class ScanProductModel(
        val orderPositionModel: OrderPositionModel,
        val orderModel: OrderModel,
        val canAddChanges: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ScanProductModel> {

        override fun createFromParcel(parcel: Parcel): ScanProductModel {
            return ScanProductModel(
                    orderPositionModel = parcel.readSerializable() as OrderPositionModel,
                    orderModel = parcel.readParcelable(ScanProductModel::class.java.classLoader)!!,
                    canAddChanges = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ScanProductModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeSerializable(orderPositionModel)
        out.writeParcelable(orderModel, i)
        // The flag is stored as 1 or 0, and reading treats any non-zero Int as true.
        out.writeInt(if (canAddChanges) 1 else 0)
    }
}
