/*
 * Holds preformatted display text for a product; oldCount may be null.
 */
package com.evtevex.stock.product.model

class ProductViewData(
    val imageUrl: String,
    val title: String,
    val count: String,
    val oldCount: String?,
    val price: String,
    val isCollected: Boolean
)
