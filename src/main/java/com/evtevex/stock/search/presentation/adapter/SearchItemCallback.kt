/*
 * Tells DiffUtil, during the adapter's list updates, when two entries are the same row and when
 * that row's shown content has changed.
 */
package com.evtevex.stock.search.presentation.adapter

import androidx.recyclerview.widget.DiffUtil

import com.evtevex.stock.search.presentation.model.SearchViewData

class SearchItemCallback : DiffUtil.ItemCallback<SearchViewData>() {

    /**
     * Products match by id only, and any two Loading entries match. A product never matches
     * Loading, so swapping one for the other becomes a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: SearchViewData, newItem: SearchViewData): Boolean {
        return when {
            oldItem is SearchViewData.Data && newItem is SearchViewData.Data -> oldItem.id == newItem.id
            oldItem is SearchViewData.Loading && newItem is SearchViewData.Loading -> true
            else -> false
        }
    }

    /**
     * For two products every field except id is compared, since id already matched in
     * areItemsTheSame. Other pairs fall back to equals, which holds for the single Loading object.
     */
    override fun areContentsTheSame(oldItem: SearchViewData, newItem: SearchViewData): Boolean {
        return if (oldItem is SearchViewData.Data && newItem is SearchViewData.Data) {
            oldItem.price == newItem.price &&
                    oldItem.title == newItem.title &&
                    oldItem.count == newItem.count &&
                    oldItem.oldCount == newItem.oldCount &&
                    oldItem.collected == newItem.collected &&
                    oldItem.isAddByPicker == newItem.isAddByPicker &&
                    oldItem.imageUrl == newItem.imageUrl &&
                    oldItem.textColor == newItem.textColor &&
                    oldItem.alpha == newItem.alpha &&
                    oldItem.countTextColor == newItem.countTextColor &&
                    oldItem.backgroundColor == newItem.backgroundColor
        } else {
            oldItem == newItem
        }
    }
}
