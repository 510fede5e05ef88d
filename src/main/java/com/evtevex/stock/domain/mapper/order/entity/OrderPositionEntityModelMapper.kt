/*
 * Reads a stored PositionEntity row into an OrderPositionModel, rebuilding the nested image and
 * quantity objects from flat columns; OrderPositionModelEntityMapper performs the opposite step.
 */
package com.evtevex.stock.domain.mapper.order.entity

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.database.PositionEntity
import com.evtevex.stock.features.order.model.OrderImageModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.OrderPositionQuantityModel
import com.evtevex.stock.features.order.model.WeightType

class OrderPositionEntityModelMapper : Mapper<PositionEntity, OrderPositionModel>() {

    override fun mapValue(value: PositionEntity): OrderPositionModel {
        // The entity's positionId becomes the model id and its id column becomes orderId. Images
        // are always wrapped in an OrderImageModel, even when both URLs are null. weightType is
        // derived from originalQuantityUnit through WeightType.from, because it is not stored.
        // isAddedByPicker maps to isAddByPicker. Every other status flag, the delete reason and
        // the index are copied as stored.
        return OrderPositionModel(
            id = value.positionId,
            orderId = value.id,
            name = value.name,
            images = OrderImageModel(
                small = value.smallImage,
                large = value.largeImage
            ),
            weightPerUnit = value.weightPerUnit,
            originalQuantity = OrderPositionQuantityModel(
                value = value.originalQuantityValue,
                unit = value.originalQuantityUnit
            ),
            quantity = OrderPositionQuantityModel(
                value = value.quantityValue,
                unit = value.quantityUnit
            ),
            price = value.price,
            totalPrice = value.totalPrice,
            barcodes = value.barcodes,
            forceBarcode = value.forceBarcode,
            scannedBarcode = value.scannedBarcode,
            isCollected = value.isCollected,
            productChanged = value.productChanged,
            productRemoved = value.productRemoved,
            isAddByPicker = value.isAddedByPicker,
            submittedForChange = value.submittedForChange,
            weightType = WeightType.from(value.originalQuantityUnit),
            index = value.index,
            deleteReason = value.deleteReason,
            category = value.category,
            hint = value.hint
        )
    }
}
