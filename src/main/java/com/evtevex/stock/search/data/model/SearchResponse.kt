/*
 * Holds one page of search results as raw position responses plus the total match count.
 */
package com.evtevex.stock.search.data.model

import androidx.annotation.Keep
import com.evtevex.stock.domain.entity.order.response.OrderPositionResponse

@Keep
class SearchResponse(
    val products: List<OrderPositionResponse>,
    val totalCount: Int
)
