/*
 * Defines the closed set of row kinds the history list shows: a loading placeholder, a header, a
 * hint and a data row holding preformatted strings plus a status color Int.
 */
package com.evtevex.stock.history.list.model

sealed class HistoryListViewData {

    object LoadingStub : HistoryListViewData()

    data class Header(
        val id: String,
        val title: String
    ) : HistoryListViewData()

    data class Hint(
        val title: String,
    ) : HistoryListViewData()

    data class Data(
        val id: String,
        val comment: String,
        val name: String,
        val displayId: String,
        val cost: String,
        val count: String,
        val statusBackgroundColor: Int,
        val statusTitle: String
    ) : HistoryListViewData()
}
