/*
 * Holds a customer's name and phone; not a data class, so equals compares references.
 */
package com.evtevex.stock.domain.entity.order.response

import androidx.annotation.Keep

@Keep
class OrderCustomerResponse(
    val name: String,
    val phone: String
)
