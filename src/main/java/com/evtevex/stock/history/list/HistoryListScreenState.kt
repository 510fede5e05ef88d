/*
 * Sealed set of states the history screen renders. Empty and Error carry optional messages, while
 * Loading and Data carry rows. Error also carries a toast text and a flag for showing the
 * empty-screen stub.
 */
package com.evtevex.stock.history.list

import com.evtevex.stock.history.list.model.HistoryListViewData

sealed class HistoryListScreenState {
    data class Empty(
        val msg: String? = null
    ) : HistoryListScreenState()

    data class Loading(
        val items: List<HistoryListViewData>
    ) : HistoryListScreenState()

    data class Data(
        val items: List<HistoryListViewData>
    ) : HistoryListScreenState()

    data class Error(
        val msg: String? = null,
        val errorMessage: String?,
        val isVisibleStub: Boolean = false
    ) : HistoryListScreenState()
}
