/*
 * Builds a position quantity request from the quantity model, passing its value and unit straight
 * through; the position request mapper uses it for both the original and the current quantity.
 */
package com.evtevex.stock.domain.mapper.order.request

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.entity.order.request.OrderPositionQuantityRequest
import com.evtevex.stock.features.order.model.OrderPositionQuantityModel

internal class OrderPositionQuantityRequestMapper : Mapper<OrderPositionQuantityModel, OrderPositionQuantityRequest>() {

    override fun mapValue(value: OrderPositionQuantityModel): OrderPositionQuantityRequest {
        return OrderPositionQuantityRequest(value.value, value.unit)
    }
}
