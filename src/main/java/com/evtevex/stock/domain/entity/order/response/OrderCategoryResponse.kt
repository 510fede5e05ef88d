/*
 * Data class holding a category's id, name and integer sort key.
 */
package com.evtevex.stock.domain.entity.order.response

import androidx.annotation.Keep

@Keep
data class OrderCategoryResponse(
    val id: String,
    val name: String,
    val sort: Int
)
