/*
 * Renders the order history list as header, data, loading and hint rows, each with its own layout
 * and holder. getItemViewType turns an item's subtype into an Int, and onCreateViewHolder turns
 * that Int back into an inflated holder. onBindViewHolder then hands the item at that position to
 * the holder. List diffs are worked out by HistoryListItemCallback, and only data rows get the
 * click callback.
 */
package com.evtevex.stock.history.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evtevex.stock.history.list.R
import com.evtevex.stock.history.list.databinding.ItemHistoryBinding
import com.evtevex.stock.history.list.databinding.ItemHistoryHeaderBinding
import com.evtevex.stock.history.list.databinding.ItemHistoryHintBinding
import com.evtevex.stock.history.list.model.HistoryListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class HistoryListAdapter(
    private val onClick: (String) -> Unit
) : ListAdapter<HistoryListViewData, CommonViewHolder<out HistoryListViewData>> (
    HistoryListItemCallback()
) {

    /**
     * These numbers are the link between getItemViewType and onCreateViewHolder, so each item
     * subtype needs its own number and both whens must handle it, or the adapter throws.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_DATA = 2
        const val VIEW_TYPE_LOADING = 3
        const val VIEW_HINT = 4
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row view itself; this holder
     * is the only one given onClick.
     */
    private fun createDataViewHolder(parent: ViewGroup): HistoryListDataViewHolder {
        val holder = HistoryListDataViewHolder(
            ItemHistoryBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
            ),
            onClick
        )

        return holder
    }

    private fun createHeaderViewHolder(parent: ViewGroup): HistoryListHeaderViewHolder {
        val holder = HistoryListHeaderViewHolder(
            ItemHistoryHeaderBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_history_header, parent, false)
            )
        )

        return holder
    }

    /**
     * The loading layout has no binding class, so the holder gets the raw inflated view.
     */
    private fun createLoadingViewHolder(parent: ViewGroup): HistoryListLoadingViewHolder {
        val holder = HistoryListLoadingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
        )

        return holder
    }

    private fun createHintViewHolder(parent: ViewGroup): HistoryListHintViewHolder {
        val holder = HistoryListHintViewHolder(
            ItemHistoryHintBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_history_hint, parent, false)
            )
        )

        return holder
    }

    /**
     * Example: a Data item at position 3 gives 2, and onCreateViewHolder then builds a
     * HistoryListDataViewHolder from item_history. Any subtype not listed throws rather than
     * falling back to some row type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HistoryListViewData.Header -> VIEW_TYPE_HEADER
            is HistoryListViewData.Data -> VIEW_TYPE_DATA
            is HistoryListViewData.LoadingStub -> VIEW_TYPE_LOADING
            is HistoryListViewData.Hint -> VIEW_HINT
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    override fun onBindViewHolder(
        holder: CommonViewHolder<out HistoryListViewData>,
        position: Int
    ) {
        // The holder was created for this position's view type, so its generic type matches the
        // item's subtype; bindHolder from CommonViewHolder receives both position and item.
        val model = getItem(position)
        holder.bindHolder(position, model)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<out HistoryListViewData> {
        return when (viewType) {
            VIEW_TYPE_HEADER -> createHeaderViewHolder(parent)
            VIEW_TYPE_DATA -> createDataViewHolder(parent)
            VIEW_TYPE_LOADING -> createLoadingViewHolder(parent)
            VIEW_HINT -> createHintViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }
}
