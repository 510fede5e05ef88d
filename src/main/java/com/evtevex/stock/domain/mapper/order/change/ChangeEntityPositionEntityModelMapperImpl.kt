/*
 * Builds a ChangeEntity row for storage from a server position response, given the order id it
 * belongs to and the id of the product it replaces.
 */
package com.evtevex.stock.domain.mapper.order.change

import com.evtevex.stock.domain.database.ChangeEntity
import com.evtevex.stock.domain.entity.order.response.OrderPositionResponse
import com.evtevex.stock.features.order.model.OrderCategoryModel

internal class ChangeEntityPositionEntityModelMapperImpl : ChangeEntityPositionEntityModelMapper {

    override fun mapValue(
        value: OrderPositionResponse,
        orderId: String,
        replacedId: String
    ): ChangeEntity {
        // Both the current and the original quantity columns take the response's originalQuantity,
        // so a new row starts at the ordered amount. Index is fixed at 0 and isSelected at false,
        // and isChosen is not passed, so it takes ChangeEntity's declared default. A null images
        // object leaves both image columns null.
        return ChangeEntity(
            positionId = value.id,
            weightPerUnit = value.weightPerUnit,
            id = orderId,
            originalQuantityValue = value.originalQuantity.value,
            originalQuantityUnit = value.originalQuantity.unit,
            quantityValue = value.originalQuantity.value,
            quantityUnit = value.originalQuantity.unit,
            price = value.price,
            totalPrice = value.totalPrice,
            name = value.name,
            smallImage = value.images?.small,
            largeImage = value.images?.large,
            barcodes = value.barcodes,
            forceBarcode = value.forceBarcode,
            scannedBarcode = value.scannedBarcode,
            replacedProductId = replacedId,
            index = 0,
            category = value.category?.let {
                // A null response category stays null; otherwise its id, name and sort are copied
                // into an OrderCategoryModel.
                OrderCategoryModel(
                    id = it.id,
                    name = it.name,
                    sort = it.sort
                )
            },
            hint = value.hint,
            isSelected = false
        )
    }
}
