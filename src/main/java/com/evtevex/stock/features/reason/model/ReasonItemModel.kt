/*
 * A selectable reason entry with an id, a title and an optional product id.
 */
package com.evtevex.stock.features.reason.model

import java.io.Serializable

class ReasonItemModel(
    val id: String,
    val title: String,
    val productId: String? = null
) : Serializable
