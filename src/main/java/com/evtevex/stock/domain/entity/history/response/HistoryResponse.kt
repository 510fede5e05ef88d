/*
 * Response shape holding a total count plus a list of order responses.
 */
package com.evtevex.stock.domain.entity.history.response

import androidx.annotation.Keep

import com.evtevex.stock.domain.entity.order.response.OrderResponse

@Keep
class HistoryResponse(
    val totalCount: Int,
    val orders: List<OrderResponse>
)
