/*
 * Tells DiffUtil, for each old and new pair, whether two items are the same row and whether that
 * row's shown content has changed. Items of different subtypes never match. Headers and data rows
 * match by id, while a loading stub or hint matches any other item of its own kind.
 */
package com.evtevex.stock.history.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evtevex.stock.history.list.model.HistoryListViewData

class HistoryListItemCallback : DiffUtil.ItemCallback<HistoryListViewData>() {
    override fun areItemsTheSame(
        oldItem: HistoryListViewData,
        newItem: HistoryListViewData
    ): Boolean {
        return if (oldItem is HistoryListViewData.Header && newItem is HistoryListViewData.Header) {
            oldItem.id == newItem.id
        } else if (oldItem is HistoryListViewData.Data && newItem is HistoryListViewData.Data) {
            oldItem.id == newItem.id
        } else if (
            oldItem is HistoryListViewData.LoadingStub && newItem is HistoryListViewData.LoadingStub
            || oldItem is HistoryListViewData.Hint && newItem is HistoryListViewData.Hint
        ){
            // Reached when both are loading stubs or both are hints; && binds tighter than ||, so
            // the test is (stub and stub) or (hint and hint).
            true
        } else {
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: HistoryListViewData,
        newItem: HistoryListViewData
    ): Boolean {
        return if (oldItem is HistoryListViewData.Header && newItem is HistoryListViewData.Header) {
            oldItem.title == newItem.title
        } else if (oldItem is HistoryListViewData.Data && newItem is HistoryListViewData.Data) {
            // Checks every field the data holder shows, but not id, which areItemsTheSame already
            // matched. A field added to the row must be added here too, or a change to it will not
            // rebind the row.
            oldItem.name == newItem.name
                    && oldItem.comment == newItem.comment
                    && oldItem.cost == newItem.cost
                    && oldItem.count == newItem.count
                    && oldItem.displayId == newItem.displayId
                    && oldItem.statusBackgroundColor == newItem.statusBackgroundColor
                    && oldItem.statusTitle == newItem.statusTitle
        } else if (
            oldItem is HistoryListViewData.LoadingStub && newItem is HistoryListViewData.LoadingStub
            || oldItem is HistoryListViewData.Hint && newItem is HistoryListViewData.Hint
        ){
            // Stubs and hints have no fields compared here, so two of the same kind always count
            // as unchanged and the row is not rebound.
            true
        } else {
            false
        }
    }
}
