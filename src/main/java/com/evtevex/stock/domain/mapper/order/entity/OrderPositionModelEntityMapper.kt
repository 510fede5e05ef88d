/*
 * Flattens an OrderPositionModel into a PositionEntity row, the inverse of
 * OrderPositionEntityModelMapper.
 */
package com.evtevex.stock.domain.mapper.order.entity

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.database.PositionEntity
import com.evtevex.stock.features.order.model.OrderPositionModel

class OrderPositionModelEntityMapper : Mapper<OrderPositionModel, PositionEntity>() {

    override fun mapValue(value: OrderPositionModel): PositionEntity {
        // orderId goes into the entity's id column and the model id into positionId. weightType is
        // not written; it is rebuilt from originalQuantityUnit when the row is read. A null images
        // object leaves both image columns null. isAddByPicker is stored as isAddedByPicker.
        return PositionEntity(
            id = value.orderId,
            positionId = value.id,
            originalQuantityValue = value.originalQuantity.value,
            originalQuantityUnit = value.originalQuantity.unit,
            quantityValue = value.quantity.value,
            quantityUnit = value.quantity.unit,
            price = value.price,
            totalPrice = value.totalPrice,
            name = value.name,
            smallImage = value.images?.small,
            largeImage = value.images?.large,
            weightPerUnit = value.weightPerUnit,
            isCollected = value.isCollected,
            barcodes = value.barcodes,
            forceBarcode = value.forceBarcode,
            scannedBarcode = value.scannedBarcode,
            isAddedByPicker = value.isAddByPicker,
            productChanged = value.productChanged,
            productRemoved = value.productRemoved,
            submittedForChange = value.submittedForChange,
            index = value.index,
            deleteReason = value.deleteReason,
            category = value.category,
            hint = value.hint
        )
    }
}
