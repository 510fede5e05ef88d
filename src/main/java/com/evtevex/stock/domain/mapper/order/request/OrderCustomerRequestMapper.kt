/*
 * Converts the order customer model into the customer request by copying its name and phone
 * unchanged, in that order, with nothing else added.
 */
package com.evtevex.stock.domain.mapper.order.request

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.entity.order.request.OrderCustomerRequest
import com.evtevex.stock.features.order.model.OrderCustomerModel

internal class OrderCustomerRequestMapper : Mapper<OrderCustomerModel, OrderCustomerRequest>() {

    override fun mapValue(value: OrderCustomerModel): OrderCustomerRequest {
        return OrderCustomerRequest(value.name, value.phone)
    }
}
