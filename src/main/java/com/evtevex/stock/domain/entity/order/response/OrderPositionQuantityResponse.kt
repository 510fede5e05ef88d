/*
 * Pairs an integer quantity value with its unit string.
 */
package com.evtevex.stock.domain.entity.order.response

import androidx.annotation.Keep

@Keep
class OrderPositionQuantityResponse(
    val value: Int,
    val unit: String
)
