/*
 * Holds the accepted and collected product lists of a scan tab, each with its categories keyed by
 * Int.
 */
package com.evtevex.stock.scanlisttabs.model

import com.evtevex.stock.features.order.model.ProductsViewData

data class ScanListTabViewData(
    val accepted: List<ProductsViewData>?,
    val collected: List<ProductsViewData>?,
    val acceptedCategories: Map<Int, CategoryViewData>?,
    val collectedCategories: Map<Int, CategoryViewData>?,
)
