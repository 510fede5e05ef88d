/*
 * Tells DiffUtil how to match rows between two lists of history view data. areItemsTheSame treats
 * two items as the same row only when they share a subtype and their key fields match. Items of
 * different subtypes never match, so a row whose subtype changes is removed and inserted. DiffUtil
 * asks areContentsTheSame only for matched pairs, and it decides rebinding through the view data's
 * own equals.
 */
package com.evtevex.stock.history.details.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evtevex.stock.history.details.model.HistoryDetailsViewData

class HistoryDetailsItemCallback: DiffUtil.ItemCallback<HistoryDetailsViewData>() {

    override fun areItemsTheSame(
        oldItem: HistoryDetailsViewData,
        newItem: HistoryDetailsViewData
    ): Boolean = when {
        oldItem is HistoryDetailsViewData.HistoryDetailsStatusViewData &&
                newItem is HistoryDetailsViewData.HistoryDetailsStatusViewData -> {
            oldItem.title == newItem.title
        }
        oldItem is HistoryDetailsViewData.HistoryDetailsDisplayIdViewData &&
                newItem is HistoryDetailsViewData.HistoryDetailsDisplayIdViewData -> {
            oldItem.displayId == newItem.displayId
        }
        // Price and time together form the key, so a change in either one makes the row a new item
        // rather than an updated one.
        oldItem is HistoryDetailsViewData.HistoryDetailsTimePriceViewData &&
                newItem is HistoryDetailsViewData.HistoryDetailsTimePriceViewData -> {
            oldItem.price == newItem.price &&
                    oldItem.time == newItem.time
        }
        oldItem is HistoryDetailsViewData.HistoryDetailsCommentViewData &&
                newItem is HistoryDetailsViewData.HistoryDetailsCommentViewData -> {
            oldItem.comment == newItem.comment
        }
        oldItem is HistoryDetailsViewData.HistoryDetailsClientCommentViewData &&
                newItem is HistoryDetailsViewData.HistoryDetailsClientCommentViewData -> {
            oldItem.comment == newItem.comment &&
                    oldItem.clientComment == newItem.clientComment &&
                    oldItem.name == newItem.name
        }
        oldItem is HistoryDetailsViewData.HistoryDetailsSupportViewData &&
                newItem is HistoryDetailsViewData.HistoryDetailsSupportViewData -> {
            oldItem.callCourierTitle == newItem.callCourierTitle
        }
        // Images count only by size. For example, [a, b] replaced by [c, d] still matches as the
        // same row, and the change of images is left to areContentsTheSame.
        oldItem is HistoryDetailsViewData.HistoryDetailsContentViewData &&
                newItem is HistoryDetailsViewData.HistoryDetailsContentViewData -> {
            oldItem.title == newItem.title &&
            oldItem.count == newItem.count &&
            oldItem.price == newItem.price &&
            oldItem.images.size == newItem.images.size
        }
        else -> false
    }

    override fun areContentsTheSame(
        oldItem: HistoryDetailsViewData,
        newItem: HistoryDetailsViewData
    ): Boolean = oldItem == newItem
}
