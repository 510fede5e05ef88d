/*
 * Turns one order position model into its request form. Plain fields are copied as they are, and
 * images go through the image request mapper. Both the original and the current quantity go
 * through the same quantity request mapper, so the two end up in one shape. A position with no
 * delete reason is sent with a null one.
 */
package com.evtevex.stock.domain.mapper.order.request

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.entity.order.request.OrderDeleteReasonRequest
import com.evtevex.stock.domain.entity.order.request.OrderPositionRequest
import com.evtevex.stock.features.order.model.OrderPositionModel

internal class OrderPositionRequestMapper(
    private val orderImageRequestMapper: OrderImageRequestMapper,
    private val orderPositionQuantityRequestMapper: OrderPositionQuantityRequestMapper
) : Mapper<OrderPositionModel, OrderPositionRequest>() {

    override fun mapValue(value: OrderPositionModel): OrderPositionRequest {
        // The delete reason is rebuilt field by field from const and description, and null stays
        // null. Fields the model carries but this call omits, such as index, weight type, category
        // and hint, are not sent.
        return OrderPositionRequest(
            id = value.id,
            name = value.name,
            images = orderImageRequestMapper.mapValue(value.images),
            originalQuantity = orderPositionQuantityRequestMapper.mapValue(value.originalQuantity),
            quantity = orderPositionQuantityRequestMapper.mapValue(value.quantity),
            price = value.price,
            totalPrice = value.totalPrice,
            barcodes = value.barcodes,
            forceBarcode = value.forceBarcode,
            scannedBarcode = value.scannedBarcode,
            deleteReason = value.deleteReason?.let { deleteReason ->
                OrderDeleteReasonRequest(
                    const = deleteReason.const,
                    description = deleteReason.description
                )
            }
        )
    }
}
