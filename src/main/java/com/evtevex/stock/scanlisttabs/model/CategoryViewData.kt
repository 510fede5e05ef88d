/*
 * Holds a category name and amount, either of which may be null.
 */
package com.evtevex.stock.scanlisttabs.model

data class CategoryViewData(
    val name: String?,
    val amount: Int?
)
