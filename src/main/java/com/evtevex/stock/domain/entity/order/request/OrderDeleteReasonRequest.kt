/*
 * Deletion reason for an order position, made of a const value and a description.
 */
package com.evtevex.stock.domain.entity.order.request

import androidx.annotation.Keep

@Keep
class OrderDeleteReasonRequest(
    val const: String,
    val description: String
)
