/*
 * Maps a position quantity response to the quantity model, copying value and unit; the position
 * mapper runs it on both the original and the current quantity.
 */
package com.evtevex.stock.domain.mapper.order.response

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.entity.order.response.OrderPositionQuantityResponse
import com.evtevex.stock.features.order.model.OrderPositionQuantityModel

internal class OrderPositionQuantityMapper : Mapper<OrderPositionQuantityResponse, OrderPositionQuantityModel>() {

    override fun mapValue(value: OrderPositionQuantityResponse): OrderPositionQuantityModel {
        return OrderPositionQuantityModel(value.value, value.unit)
    }
}
