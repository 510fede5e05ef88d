/*
 * Amount of a position, given as an integer value with its unit string.
 */
package com.evtevex.stock.domain.entity.order.request

import androidx.annotation.Keep

@Keep
class OrderPositionQuantityRequest(
    val value: Int,
    val unit: String
)
