/*
 * Holds a deletion reason as a code string and its description text.
 */
package com.evtevex.stock.domain.entity.order.response

import androidx.annotation.Keep

@Keep
class OrderDeleteReasonResponse(
    val const: String,
    val description: String
)
