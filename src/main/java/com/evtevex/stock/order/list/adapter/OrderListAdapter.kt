/*
 * Shows the order list in a RecyclerView by mapping each OrderListViewData subtype to a numeric
 * view type, which then decides the layout to inflate and the holder that wraps it. Binding hands
 * the item at a position to that holder. Taps on accepted, not-accepted and cancelled rows reach
 * the OrderListActions passed in, as method references given to each holder when it is created.
 * New lists are diffed through OrderListItemCallback, and getItemViewType and onCreateViewHolder
 * must list the same subtypes.
 */
package com.evtevex.stock.order.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.evtevex.stock.order.list.R
import com.evtevex.stock.order.list.databinding.ItemOrderAcceptedBinding
import com.evtevex.stock.order.list.databinding.ItemOrderCancelledBinding
import com.evtevex.stock.order.list.databinding.ItemOrderNotAcceptedBinding
import com.evtevex.stock.order.list.databinding.ItemOrderShopBlockedBinding
import com.evtevex.stock.order.list.databinding.ItemStatusHeaderBinding
import com.evtevex.stock.order.list.model.OrderListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class OrderListAdapter(
    private val actions: OrderListActions
) : ListAdapter<OrderListViewData, CommonViewHolder<out OrderListViewData>>(OrderListItemCallback()) {

    /**
     * Picks the view type from the item's runtime subtype, so a CancelledOrder yields 5, which
     * onCreateViewHolder turns into an OrderListCancelledViewHolder; any subtype not listed throws
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is OrderListViewData.AcceptedOrder -> VIEW_TYPE_ACCEPTED
            is OrderListViewData.NotAcceptedOrder -> VIEW_TYPE_NOT_ACCEPTED
            is OrderListViewData.LoadingStub -> VIEW_TYPE_LOADING
            is OrderListViewData.StoreBlocked -> VIEW_TYPE_SHOP_BLOCK
            is OrderListViewData.CancelledOrder -> VIEW_TYPE_CANCELLED
            is OrderListViewData.StatusHeader -> VIEW_TYPE_HEADER
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    /**
     * RecyclerView passes only values that getItemViewType returned, so this else branch is
     * reached only if the two mappings drift apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<out OrderListViewData> {
        return when (viewType) {
            VIEW_TYPE_ACCEPTED -> createAcceptedViewHolder(parent)
            VIEW_TYPE_NOT_ACCEPTED -> createNotAcceptedViewHolder(parent)
            VIEW_TYPE_LOADING -> createLoadingViewHolder(parent)
            VIEW_TYPE_SHOP_BLOCK -> createShopBlockViewHolder(parent)
            VIEW_TYPE_CANCELLED -> createCancelledViewHolder(parent)
            VIEW_TYPE_HEADER -> createStatusHeaderViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    /**
     * The cast drops the out projection so the item can be passed in; it relies on this holder
     * having been created for the same subtype as getItem(position), and a mismatch would only
     * surface when the holder uses the item.
     */
    override fun onBindViewHolder(holder: CommonViewHolder<out OrderListViewData>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as CommonViewHolder<OrderListViewData>).bindHolder(position, getItem(position))
    }

    private fun createAcceptedViewHolder(parent: ViewGroup): OrderListAcceptedViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_order_accepted, parent, false)
        val binding = ItemOrderAcceptedBinding.bind(layout)
        return OrderListAcceptedViewHolder(binding, actions::onAcceptedClicked)
    }

    private fun createNotAcceptedViewHolder(parent: ViewGroup): OrderListNotAcceptedViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_order_not_accepted, parent, false)
        val binding = ItemOrderNotAcceptedBinding.bind(layout)
        return OrderListNotAcceptedViewHolder(binding, actions::onNotAcceptedClicked)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): OrderListLoadingViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
        return OrderListLoadingViewHolder(layout)
    }

    private fun createShopBlockViewHolder(parent: ViewGroup): OrderListShopBlockViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_order_shop_blocked, parent, false)
        val binding = ItemOrderShopBlockedBinding.bind(layout)
        return OrderListShopBlockViewHolder(binding)
    }

    private fun createCancelledViewHolder(parent: ViewGroup): OrderListCancelledViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_order_cancelled, parent, false)
        val binding = ItemOrderCancelledBinding.bind(layout)
        // The row tap goes to onAcceptedClicked and the cancel icon to onCancelClicked, both with
        // the order id.
        return OrderListCancelledViewHolder(binding, actions::onAcceptedClicked, actions::onCancelClicked)
    }

    private fun createStatusHeaderViewHolder(parent: ViewGroup): OrderStatusHeaderViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_status_header, parent, false)
        val binding = ItemStatusHeaderBinding.bind(layout)
        return OrderStatusHeaderViewHolder(binding)
    }

    /**
     * The values only need to be distinct, since they just carry the subtype from getItemViewType
     * to onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_ACCEPTED = 1
        const val VIEW_TYPE_NOT_ACCEPTED = 2
        const val VIEW_TYPE_LOADING = 3
        const val VIEW_TYPE_SHOP_BLOCK = 4
        const val VIEW_TYPE_CANCELLED = 5
        const val VIEW_TYPE_HEADER = 6
    }

}
