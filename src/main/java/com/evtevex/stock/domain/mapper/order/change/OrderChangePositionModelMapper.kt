/*
 * Turns a picked ChangePositionModel into an OrderPositionModel, so a replacement product can take
 * its place as an ordinary order line.
 */
package com.evtevex.stock.domain.mapper.order.change

import com.evtevex.stock.Mapper
import com.evtevex.stock.features.order.model.ChangePositionModel
import com.evtevex.stock.features.order.model.OrderPositionModel

class OrderChangePositionModelMapper : Mapper<ChangePositionModel, OrderPositionModel>() {

    override fun mapValue(value: ChangePositionModel): OrderPositionModel {
        // The status flags are fixed whatever the input: productChanged, isCollected and
        // isAddByPicker are true and productRemoved is false. replacedProductId, isSelected and
        // isChosen are dropped. submittedForChange and deleteReason are not passed, so they take
        // OrderPositionModel's defaults.
        return OrderPositionModel(
            id = value.id,
            orderId = value.orderId,
            name = value.name,
            images = value.images,
            originalQuantity = value.originalQuantity,
            quantity = value.quantity,
            price = value.price,
            totalPrice = value.totalPrice,
            barcodes = value.barcodes,
            forceBarcode = value.forceBarcode,
            scannedBarcode = value.scannedBarcode,
            productChanged = true,
            productRemoved = false,
            isCollected = true,
            isAddByPicker = true,
            weightType = value.weightType,
            weightPerUnit = value.weightPerUnit,
            index = value.index,
            category = value.category,
            hint = value.hint,
        )
    }
}
