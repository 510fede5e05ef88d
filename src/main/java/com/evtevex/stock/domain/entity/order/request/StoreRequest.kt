/*
 * Store address and network name, nullable inside an order request.
 */
package com.evtevex.stock.domain.entity.order.request

import androidx.annotation.Keep

@Keep
class StoreRequest(
    val address: String,
    val networkName: String
)
