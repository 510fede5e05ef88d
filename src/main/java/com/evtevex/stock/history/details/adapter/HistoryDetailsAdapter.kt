/*
 * Turns a list of history-detail view data into RecyclerView rows, giving each subtype of
 * HistoryDetailsViewData its own layout and holder. ListAdapter diffs each submitted list with
 * HistoryDetailsItemCallback. getItemViewType maps an item to an integer code, onCreateViewHolder
 * maps that code back to an inflated layout and holder, and onBindViewHolder hands the item to the
 * holder. When a subtype is added, both when blocks, the constants and the create functions must
 * be changed together.
 */
package com.evtevex.stock.history.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evtevex.stock.common.databinding.ItemOrderClientCommentBinding
import com.evtevex.stock.common.databinding.ItemOrderCommentBinding
import com.evtevex.stock.common.databinding.ItemOrderContentBinding
import com.evtevex.stock.common.databinding.ItemOrderDispayIdBinding
import com.evtevex.stock.common.databinding.ItemOrderStatusBinding
import com.evtevex.stock.common.databinding.ItemOrderSupportBinding
import com.evtevex.stock.common.databinding.ItemOrderTimePriceBinding
import com.evtevex.stock.history.details.R
import com.evtevex.stock.history.details.model.HistoryDetailsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

/**
 * The support, display id and content holders receive callbacks; the other four holders get only
 * their binding.
 */
class HistoryDetailsAdapter(
    private val callbacks: HistoryDetailsAdapterCallbacks,
) : ListAdapter<HistoryDetailsViewData, CommonViewHolder<out HistoryDetailsViewData>>(
    HistoryDetailsItemCallback()
) {

    /**
     * The codes only need to be distinct and to agree between getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_STATUS = 1
        const val VIEW_TYPE_DISPLAY_ID = 2
        const val VIEW_TYPE_PRICE = 3
        const val VIEW_TYPE_COMMENT = 4
        const val VIEW_TYPE_CLIENT_COMMENT = 8
        const val VIEW_TYPE_SUPPORT = 9
        const val VIEW_TYPE_CONTENT = 10
    }

    /**
     * The code follows the item's runtime subtype; an item of any other subtype throws
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HistoryDetailsViewData.HistoryDetailsStatusViewData -> VIEW_TYPE_STATUS
        is HistoryDetailsViewData.HistoryDetailsDisplayIdViewData -> VIEW_TYPE_DISPLAY_ID
        is HistoryDetailsViewData.HistoryDetailsTimePriceViewData -> VIEW_TYPE_PRICE
        is HistoryDetailsViewData.HistoryDetailsCommentViewData -> VIEW_TYPE_COMMENT
        is HistoryDetailsViewData.HistoryDetailsClientCommentViewData -> VIEW_TYPE_CLIENT_COMMENT
        is HistoryDetailsViewData.HistoryDetailsSupportViewData -> VIEW_TYPE_SUPPORT
        is HistoryDetailsViewData.HistoryDetailsContentViewData -> VIEW_TYPE_CONTENT
        else -> throw IllegalArgumentException("Unknown item type")
    }

    override fun onBindViewHolder(holder: CommonViewHolder<out HistoryDetailsViewData>, position: Int) {
        val item = getItem(position)
        // The holder is typed with an out projection, and the item reaches it through bindHolder
        // along with its position. Item and holder subtypes match because getItemViewType and
        // onCreateViewHolder use the same code.
        holder.bindHolder(position, item)
    }

    /**
     * RecyclerView passes back a code that getItemViewType returned, so the else branch is reached
     * only if the two when blocks disagree.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<out HistoryDetailsViewData> = when (viewType) {
        VIEW_TYPE_STATUS -> createStatusViewHolder(parent)
        VIEW_TYPE_DISPLAY_ID -> createTimeDisplayIdViewHolder(parent)
        VIEW_TYPE_PRICE -> createPriceViewHolder(parent)
        VIEW_TYPE_COMMENT -> createCommentViewHolder(parent)
        VIEW_TYPE_CLIENT_COMMENT -> createClientCommentViewHolder(parent)
        VIEW_TYPE_SUPPORT -> createSupportViewHolder(parent)
        VIEW_TYPE_CONTENT -> createContentViewHolder(parent)
        else -> throw IllegalArgumentException("Unknown item type")
    }

    /**
     * Each create function inflates with attachToRoot set to false, so parent supplies the layout
     * params while RecyclerView attaches the view itself. It then binds the generated binding
     * class to that view.
     */
    private fun createSupportViewHolder(parent: ViewGroup): HistoryDetailsSupportViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_support, parent, false)
        val itemBinding = ItemOrderSupportBinding.bind(itemView)
        return HistoryDetailsSupportViewHolder(
            binding = itemBinding,
            callbacks = callbacks
        )
    }

    private fun createClientCommentViewHolder(parent: ViewGroup): HistoryDetailsClientComment {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_client_comment, parent, false)
        val itemBinding = ItemOrderClientCommentBinding.bind(itemView)
        return HistoryDetailsClientComment(itemBinding)
    }

    private fun createCommentViewHolder(parent: ViewGroup): HistoryDetailsCommentViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_comment, parent, false)
        val itemBinding = ItemOrderCommentBinding.bind(itemView)
        return HistoryDetailsCommentViewHolder(itemBinding)
    }

    private fun createPriceViewHolder(parent: ViewGroup): HistoryDetailsTimePriceViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_time_price, parent, false)
        val itemBinding = ItemOrderTimePriceBinding.bind(itemView)
        return HistoryDetailsTimePriceViewHolder(itemBinding)
    }

    /**
     * run leaves the return type inferred as HistoryDetailsDisplayIdViewHolder, which still
     * satisfies onCreateViewHolder's CommonViewHolder result.
     */
    private fun createTimeDisplayIdViewHolder(parent: ViewGroup) = run {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_dispay_id, parent, false)
        val itemBinding = ItemOrderDispayIdBinding.bind(itemView)
        HistoryDetailsDisplayIdViewHolder(itemBinding, callbacks)
    }

    private fun createContentViewHolder(parent: ViewGroup) = run {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_content, parent, false)
        val itemBinding = ItemOrderContentBinding.bind(itemView)
        HistoryDetailsContentViewHolder(itemBinding, callbacks)
    }

    /**
     * Status rows have no click handling, so no callbacks are passed.
     */
    private fun createStatusViewHolder(parent: ViewGroup): HistoryDetailsStatusViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_status, parent, false)
        val itemBinding = ItemOrderStatusBinding.bind(itemView)
        return HistoryDetailsStatusViewHolder(itemBinding)
    }
}
