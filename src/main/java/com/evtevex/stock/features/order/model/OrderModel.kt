/*
 * Carries one order's full state and flattens it into an Android Parcel by hand. A Parcel stores
 * no field names, so writeToParcel and createFromParcel must walk the fields in exactly the same
 * order. Each nullable nested object or list is preceded by an int flag, 0 for null and 1 for
 * present, and lists put their size before the items. Nested parcelables are written inline
 * through their own writeToParcel and read back through their CREATOR. Positions, the price and
 * the two timestamps go through Java serialization instead.
 */
package com.evtevex.stock.features.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.math.BigDecimal

import org.threeten.bp.LocalDateTime

@Keep
data class OrderModel(
    val id: String,
    val displayId: String,
    val customer: OrderCustomerModel,
    val comment: String? = null,
    val clientComment: String? = null,
    val status: OrderStatusModel,
    val nextStatus: OrderStatus?,
    val positions: List<OrderPositionModel> = emptyList(),
    val totalPrice: BigDecimal,
    val qrCode: String? = null,
    val softchequeNumber: String? = null,

    val courierDateTime: LocalDateTime,
    val createdDateTime: LocalDateTime,

    val store: StoreModel?,
    val courier: CourierModel?,
    val replacementType: ReplacementType,

    val hints: List<OrderHintModel>?,
    val pickerCode: PickerCode,
    val callsDurationList: List<Long>?

) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added to the constructor needs a write here and a read at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(displayId)
        customer.writeToParcel(parcel, flags)
        writeString(comment)
        writeString(clientComment)
        status.writeToParcel(parcel, flags)

        // Writes flag 1 and then the enum name; the reader rebuilds it with OrderStatus.valueOf,
        // which throws if the name matches no constant.
        if (nextStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(nextStatus.name)
        }

        // The size goes first so the reader knows how many positions to read; an empty list writes
        // only 0. writeSerializable requires OrderPositionModel to be Serializable.
        writeInt(positions.size)
        positions.forEach {
            writeSerializable(it)
        }

        // BigDecimal and the threeten LocalDateTime are Serializable, so they are written as
        // serialized objects and cast back on read.
        writeSerializable(totalPrice)
        writeString(qrCode)
        writeString(softchequeNumber)

        writeSerializable(courierDateTime)
        writeSerializable(createdDateTime)

        // Store and courier each get their own independent presence flag.
        if (store == null) {
            writeInt(0)
        } else {
            writeInt(1)
            store.writeToParcel(parcel, flags)
        }

        if (courier == null) {
            writeInt(0)
        } else {
            writeInt(1)
            courier.writeToParcel(parcel, flags)
        }

        // replacementType is non-null, so only its bare name is written, with no flag.
        writeString(replacementType.name)

        // Null and empty are kept apart: null writes only 0, while an empty list writes 1 and then
        // size 0.
        if (hints == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(hints.size)
            hints.forEach { hint ->
                hint.writeToParcel(parcel, flags)
            }
        }

        // pickerCode is non-null and is written inline with no flag.
        pickerCode.writeToParcel(parcel, flags)

        // Uses the same flag-and-size layout as hints, with each duration written as a raw long.
        if (callsDurationList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(callsDurationList.size)
            callsDurationList.forEach { callDuration ->
                writeLong(callDuration)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel): OrderModel = with(parcel) {
            // The reads mirror writeToParcel step by step; the !! on id and displayId throws if
            // the parcel holds null there.
            val id = readString()!!
            val displayId = readString()!!
            val customer = OrderCustomerModel.CREATOR.createFromParcel(parcel)
            val comment = readString()
            val clientComment = readString()
            val status = OrderStatusModel.CREATOR.createFromParcel(parcel)

            // 0 means null; any other value counts as present, and the enum name is read next.
            val nextStatus: OrderStatus? = if (readInt() == 0) {
                null
            } else {
                OrderStatus.valueOf(readString()!!)
            }

            val size = readInt()
            val positions = ArrayList<OrderPositionModel>(size)
            // The index only counts reads; for example, size 2 reads exactly two serialized
            // positions.
            for (@Suppress("UNUSED_VARIABLE") i in 0 until size) {
                val position = readSerializable() as OrderPositionModel
                positions.add(position)
            }

            // These unchecked casts throw ClassCastException if the stream has drifted out of step
            // with the writer.
            val totalPrice = parcel.readSerializable() as BigDecimal
            val qrCode = readString()
            val softchequeNumber = readString()

            val courierDateTime = readSerializable() as LocalDateTime
            val createdDateTime = readSerializable() as LocalDateTime

            val store: StoreModel? = if (readInt() == 0) {
                null
            } else {
                StoreModel.CREATOR.createFromParcel(parcel)
            }

            val courier: CourierModel? = if (readInt() == 0) {
                null
            } else {
                CourierModel.CREATOR.createFromParcel(parcel)
            }

            val replacementType = ReplacementType.valueOf(
                readString()!!
            )

            // A flag of 0 gives null, not an empty list; otherwise hintsSize hints are read
            // through OrderHintModel's CREATOR.
            val hints: List<OrderHintModel>? = if (readInt() == 0) {
                null
            } else {
                val hintsSize = readInt()
                List(hintsSize) {
                    OrderHintModel.CREATOR.createFromParcel(parcel)
                }
            }

            val pickerCode: PickerCode = PickerCode.CREATOR.createFromParcel(parcel)

            // List(n) runs the lambda in index order, so the durations come back in the order they
            // were written.
            val callsDurationList: List<Long>? = if (readInt() == 0) {
                null
            } else {
                val callsDurationListSize = readInt()
                List(callsDurationListSize) {
                    readLong()
                }
            }

            // Named arguments bind each read value to its field whatever order the constructor
            // declares.
            OrderModel(
                id = id,
                displayId = displayId,
                customer = customer,
                comment = comment,
                clientComment = clientComment,
                status = status,
                nextStatus = nextStatus,
                positions = positions,
                totalPrice = totalPrice,
                qrCode = qrCode,
                softchequeNumber = softchequeNumber,
                courierDateTime = courierDateTime,
                createdDateTime = createdDateTime,
                store = store,
                courier = courier,
                replacementType = replacementType,
                hints = hints,
                pickerCode = pickerCode,
                callsDurationList = callsDurationList
            )
        }

        /**
         * Parcelable.Creator uses this to allocate typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<OrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
