/*
 * Wraps an existing OrderPositionModel as a ChangePositionModel, copying its position fields and
 * adding the replaced product id and a selection flag supplied by the caller.
 */
package com.evtevex.stock.domain.mapper.order.change

import com.evtevex.stock.features.order.model.ChangePositionModel
import com.evtevex.stock.features.order.model.OrderPositionModel

internal class ChangeOrderPositionModelMapperImpl : ChangeOrderPositionModelMapper {

    override fun mapValue(
        value: OrderPositionModel,
        replacedProductId: String?,
        selected: Boolean
    ): ChangePositionModel {
        // The single selected argument sets both isSelected and isChosen, so the two always start
        // equal. A null replacedProductId stays null here, whereas ChangePositionModelEntityMapper
        // stores it as an empty string.
        return ChangePositionModel(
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
            replacedProductId = replacedProductId,
            weightType = value.weightType,
            weightPerUnit = value.weightPerUnit,
            index = value.index,
            category = value.category,
            hint = value.hint,
            isSelected = selected,
            isChosen = selected,
        )
    }
}
