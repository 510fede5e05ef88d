/*
 * Holds small and large image strings, each nullable and defaulting to null.
 */
package com.evtevex.stock.domain.entity.order.response

import androidx.annotation.Keep

@Keep
class OrderImageResponse(
        val small: String? = null,
        val large: String? = null
)
