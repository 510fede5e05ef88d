/*
 * Defines a closed set of immutable row types, each a data class holding ready-made strings and
 * color ints. Because the parent is sealed, a when over these rows must cover every subtype or add
 * an else branch.
 */
package com.evtevex.stock.history.details.model

sealed class HistoryDetailsViewData {
    data class HistoryDetailsDisplayIdViewData(val displayId: String, val textColor: Int) : HistoryDetailsViewData()
    data class HistoryDetailsStatusViewData(val backgroundColor: Int, val title: String) : HistoryDetailsViewData()
    /**
     * price is nullable, so a row can carry a time with no price.
     */
    data class HistoryDetailsTimePriceViewData(val time: String, val price: String?) : HistoryDetailsViewData()
    data class HistoryDetailsClientCommentViewData(val comment: String, val name: String, val clientComment: String) : HistoryDetailsViewData()
    data class HistoryDetailsCommentViewData(val comment: String, val name: String) : HistoryDetailsViewData()
    /**
     * Each title defaults to null, so a caller can set only some of them.
     */
    data class HistoryDetailsSupportViewData(
        val callCourierTitle: String? = null,
        val chatTitle: String? = null,
        val callClientTitle: String? = null
    ) : HistoryDetailsViewData()

    /**
     * Price and count are held as strings, not numbers.
     */
    data class HistoryDetailsContentViewData(
        val title: String,
        val price: String,
        val count: String,
        val images: List<String>
    ) : HistoryDetailsViewData()
}
