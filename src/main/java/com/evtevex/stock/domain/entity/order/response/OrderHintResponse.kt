/*
 * Holds a hint's id, text and image, all required non-null strings.
 */
package com.evtevex.stock.domain.entity.order.response

import androidx.annotation.Keep

@Keep
class OrderHintResponse(
    val id: String,
    val text: String,
    val image: String
)
