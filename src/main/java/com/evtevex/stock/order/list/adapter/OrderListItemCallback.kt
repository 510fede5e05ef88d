/*
 * Tells DiffUtil how to match and compare order rows when ListAdapter receives a new list.
 * areItemsTheSame pairs rows of one subtype by a key, then areContentsTheSame checks the fields
 * the holders display, so equal contents leave a row untouched while a changed field rebinds it.
 */
package com.evtevex.stock.order.list.adapter

import androidx.recyclerview.widget.DiffUtil

import com.evtevex.stock.order.list.model.OrderListViewData

class OrderListItemCallback : DiffUtil.ItemCallback<OrderListViewData>() {

    /**
     * Rows of different subtypes never match, so an order going from not accepted to accepted
     * under the same id shows as a removal plus an insertion, not a change.
     */
    override fun areItemsTheSame(oldItem: OrderListViewData, newItem: OrderListViewData): Boolean {
        return when {
            oldItem is OrderListViewData.AcceptedOrder && newItem is OrderListViewData.AcceptedOrder -> {
                oldItem.id == newItem.id
            }
            oldItem is OrderListViewData.NotAcceptedOrder && newItem is OrderListViewData.NotAcceptedOrder -> {
                oldItem.id == newItem.id
            }
            // Any two loading stubs match, with no key compared.
            oldItem is OrderListViewData.LoadingStub && newItem is OrderListViewData.LoadingStub -> true
            oldItem is OrderListViewData.CancelledOrder && newItem is OrderListViewData.CancelledOrder -> {
                oldItem.id == newItem.id
            }
            // Headers and store-blocked rows are keyed by their text, so a changed title counts as
            // a different row rather than an update.
            oldItem is OrderListViewData.StatusHeader && newItem is OrderListViewData.StatusHeader -> {
                oldItem.title == newItem.title
            }
            oldItem is OrderListViewData.StoreBlocked && newItem is OrderListViewData.StoreBlocked -> {
                oldItem.message == newItem.message
            }
            else -> false
        }
    }

    /**
     * Each branch compares the fields its holder binds; a NotAcceptedOrder whose time changes
     * fails here and is rebound, while a change to any field other than displayId and time goes
     * unseen.
     */
    override fun areContentsTheSame(oldItem: OrderListViewData, newItem: OrderListViewData): Boolean {
        return when {
            oldItem is OrderListViewData.AcceptedOrder && newItem is OrderListViewData.AcceptedOrder -> {
                oldItem.courierIcon == newItem.courierIcon &&
                        oldItem.courierTitle == newItem.courierTitle &&
                        oldItem.time == newItem.time &&
                        oldItem.displayId == newItem.displayId &&
                        oldItem.statusBackgroundColor == newItem.statusBackgroundColor &&
                        oldItem.statusTitle == newItem.statusTitle
            }
            oldItem is OrderListViewData.NotAcceptedOrder && newItem is OrderListViewData.NotAcceptedOrder -> {
                oldItem.displayId == newItem.displayId &&
                        oldItem.time == newItem.time
            }
            oldItem is OrderListViewData.LoadingStub && newItem is OrderListViewData.LoadingStub -> true
            oldItem is OrderListViewData.CancelledOrder && newItem is OrderListViewData.CancelledOrder -> {
                oldItem.displayId == newItem.displayId &&
                        oldItem.statusBackgroundColor == newItem.statusBackgroundColor &&
                        oldItem.statusTitle == newItem.statusTitle
            }
            oldItem is OrderListViewData.StatusHeader && newItem is OrderListViewData.StatusHeader -> {
                oldItem.title == newItem.title
            }
            oldItem is OrderListViewData.StoreBlocked && newItem is OrderListViewData.StoreBlocked -> {
                oldItem.message == newItem.message
            }
            else -> false
        }
    }

}
