/*
 * A Serializable order category with an id, a display name and a sort value.
 */
package com.evtevex.stock.features.order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OrderCategoryModel(
    val id: String,
    val name: String,
    val sort: Int
) : Serializable
