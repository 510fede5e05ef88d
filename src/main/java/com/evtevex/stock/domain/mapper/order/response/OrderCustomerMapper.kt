/*
 * Copies a customer's name and phone from the order response into the customer model, the reverse
 * of the customer request mapper.
 */
package com.evtevex.stock.domain.mapper.order.response

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.entity.order.response.OrderCustomerResponse
import com.evtevex.stock.features.order.model.OrderCustomerModel

internal class OrderCustomerMapper : Mapper<OrderCustomerResponse, OrderCustomerModel>() {

    override fun mapValue(value: OrderCustomerResponse): OrderCustomerModel {
        return OrderCustomerModel(value.name, value.phone)
    }
}
