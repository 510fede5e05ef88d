/*
 * Declares the conversion of an order response to the order model; the stored details entity is
 * optional and defaults to null.
 */
package com.evtevex.stock.domain.mapper.order.response

import com.evtevex.stock.domain.database.OrderDetailsEntity
import com.evtevex.stock.domain.entity.order.response.OrderResponse
import com.evtevex.stock.features.order.model.OrderModel

interface OrderResponseMapper {

    fun mapValue(value: OrderResponse, entity: OrderDetailsEntity? = null): OrderModel
}
