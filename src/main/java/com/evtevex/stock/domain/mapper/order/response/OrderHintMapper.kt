/*
 * Builds an order hint model from its response by copying id, text and image in that order,
 * unchanged.
 */
package com.evtevex.stock.domain.mapper.order.response

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.entity.order.response.OrderHintResponse
import com.evtevex.stock.features.order.model.OrderHintModel

internal class OrderHintMapper : Mapper<OrderHintResponse, OrderHintModel>() {

    override fun mapValue(value: OrderHintResponse): OrderHintModel {
        return OrderHintModel(value.id, value.text, value.image)
    }
}
