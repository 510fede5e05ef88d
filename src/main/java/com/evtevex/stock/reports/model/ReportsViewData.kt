/*
 * Reports screen states: a report item with drawable, colour, title and type; loading; or clear.
 */
package com.evtevex.stock.reports.model

sealed class ReportsViewData {

    data class Item(
        val drawableRes: Int,
        val containerBackgroundColor: Int,
        val title: String,
        val reportsItemType: ReportItemType
    ): ReportsViewData()

    object Loading : ReportsViewData()

    object Clear : ReportsViewData()

}
