/*
 * Customer name and phone nested inside an order request.
 */
package com.evtevex.stock.domain.entity.order.request

import androidx.annotation.Keep

@Keep
class OrderCustomerRequest(
    val name: String,
    val phone: String
)
