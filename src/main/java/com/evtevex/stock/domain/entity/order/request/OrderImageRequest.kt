/*
 * Optional small and large image strings for a position; both default to null.
 */
package com.evtevex.stock.domain.entity.order.request

import androidx.annotation.Keep

@Keep
class OrderImageRequest(
    val small: String? = null,
    val large: String? = null
)
