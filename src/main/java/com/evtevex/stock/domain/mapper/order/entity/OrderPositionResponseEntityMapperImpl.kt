/*
 * Builds a PositionEntity row from a server position response, given the order id it belongs to
 * and the position's index within that order's list.
 */
package com.evtevex.stock.domain.mapper.order.entity

import com.evtevex.stock.domain.database.PositionEntity
import com.evtevex.stock.domain.entity.order.response.OrderPositionResponse
import com.evtevex.stock.features.order.model.OrderCategoryModel
import com.evtevex.stock.features.order.model.OrderDeleteReasonModel

internal class OrderPositionResponseEntityMapperImpl : OrderPositionResponseEntityMapper {

    override fun mapValue(
        orderId: String,
        value: OrderPositionResponse,
        index: Int
    ): PositionEntity {
        // Unlike the change-row mapper, the current quantity comes from the response's quantity.
        // productRemoved groups as (deleteReason const non-empty, else false) OR quantity value ==
        // 0. For example, no delete reason with quantity 0 gives true, and const "" with quantity
        // 2 gives false. isCollected, productChanged, isAddedByPicker and submittedForChange are
        // not passed, so they take PositionEntity's defaults.
        return PositionEntity(
            id = orderId,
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
            barcodes = value.barcodes,
            forceBarcode = value.forceBarcode,
            scannedBarcode = value.scannedBarcode,
            productRemoved = value.deleteReason?.`const`?.isNotEmpty() ?: false || value.quantity.value == 0,
            index = index,
            deleteReason = value.deleteReason?.let {
                // A null delete reason stays null; otherwise its const and description are copied
                // into an OrderDeleteReasonModel.
                OrderDeleteReasonModel(
                    `const` = it.`const`,
                    description = it.description
                )
            },
        hint = value.hint,
            category = value.category?.let {
                // A null category stays null; otherwise its id, name and sort are copied into an
                // OrderCategoryModel.
                OrderCategoryModel(
                    id = it.id,
                    name = it.name,
                    sort = it.sort
                )
            }
        )
    }
}
