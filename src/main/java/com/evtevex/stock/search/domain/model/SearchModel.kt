/*
 * Pairs a total count with order positions; @Keep shields it from code shrinking.
 */
package com.evtevex.stock.search.domain.model

import androidx.annotation.Keep
import com.evtevex.stock.features.order.model.OrderPositionModel

@Keep
class SearchModel(
    val totalCount: Int,
    val products: List<OrderPositionModel>
)
