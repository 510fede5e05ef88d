/*
 * Shows a list of SearchViewData in a RecyclerView using one row layout per subtype.
 * getItemViewType maps each entry to a view type constant, onCreateViewHolder inflates the
 * matching layout into a holder, and onBindViewHolder passes the entry to that holder.
 * SearchItemCallback diffs list updates, and the onClick lambda goes to each product row holder,
 * which calls it with the product id.
 */
package com.evtevex.stock.search.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.evtevex.stock.common.databinding.ItemOrderProductBinding
import com.evtevex.stock.search.R
import com.evtevex.stock.search.presentation.model.SearchViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class SearchAdapter(
    private val onClick: (String) -> Unit
) : ListAdapter<SearchViewData, CommonViewHolder<out SearchViewData>>(SearchItemCallback()) {

    companion object {
        const val VIEW_TYPE_DATA = 1
        const val VIEW_TYPE_LOADING = 2
    }

    private fun createDataViewHolder(parent: ViewGroup): SearchDataViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_product, parent, false)
        return SearchDataViewHolder(ItemOrderProductBinding.bind(itemView), onClick)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): SearchLoadingViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_loading, parent, false)
        return SearchLoadingViewHolder(itemView)
    }

    /**
     * The else branch never runs for the two subtypes of the sealed class. It throws rather than
     * return an unmapped type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SearchViewData.Data -> VIEW_TYPE_DATA
        is SearchViewData.Loading -> VIEW_TYPE_LOADING
        else -> throw IllegalArgumentException("Unknown item type")
    }

    /**
     * The unchecked cast is needed because of the out-projection. It relies on getItemViewType
     * having created a holder whose model type matches this entry.
     */
    override fun onBindViewHolder(
        holder: CommonViewHolder<out SearchViewData>,
        position: Int
    ) {
        (holder as CommonViewHolder<SearchViewData>).bindHolder(position, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<out SearchViewData> = when (viewType) {
        VIEW_TYPE_DATA -> createDataViewHolder(parent)
        VIEW_TYPE_LOADING -> createLoadingViewHolder(parent)
        else -> throw IllegalArgumentException("Unknown item type")
    }
}
