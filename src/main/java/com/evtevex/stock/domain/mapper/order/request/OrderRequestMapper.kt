/*
 * Builds the order request from an order model. Customer, each position and the store are
 * delegated to their own request mappers. The rest is flattened to plain values: the status to a
 * lowercase name, both date-times to strings and the picker code to its value alone.
 */
package com.evtevex.stock.domain.mapper.order.request

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.entity.order.request.OrderRequest
import com.evtevex.stock.features.order.model.OrderModel
import java.util.Locale

internal class OrderRequestMapper(
    private val customerRequestMapper: OrderCustomerRequestMapper,
    private val positionRequestMapper: OrderPositionRequestMapper,
    private val storeRequestMapper: StoreRequestMapper
) : Mapper<OrderModel, OrderRequest>() {

    /**
     * The status sent is the model's orderStatus, which the response-side status mapper may have
     * set to a step derived from the next status. Locale.ENGLISH keeps the lowercasing fixed, so
     * PAID becomes "paid" whatever the device locale.
     */
    override fun mapValue(value: OrderModel): OrderRequest {
        return OrderRequest(
            id = value.id,
            displayId = value.displayId,
            customer = customerRequestMapper.mapValue(value.customer),
            comment = value.comment,
            clientComment = value.clientComment,
            status = value.status.orderStatus.name.lowercase(Locale.ENGLISH),
            positions = value.positions.map { orderPositionModel -> positionRequestMapper.mapValue(orderPositionModel) },
            totalPrice = value.totalPrice,
            qrCode = value.qrCode,
            softchequeNumber = value.softchequeNumber,
            courierDateTime = value.courierDateTime.toString(),
            createdDateTime = value.createdDateTime.toString(),
            store = storeRequestMapper.mapValue(value.store),
            pickerCode = value.pickerCode.value,
            callsDurationList = value.callsDurationList
        )
    }
}
