/*
 * Binds a header row by showing the item's title; the header's id is used only by the diff
 * callback.
 */
package com.evtevex.stock.history.list.adapter

import com.evtevex.stock.history.list.databinding.ItemHistoryHeaderBinding
import com.evtevex.stock.history.list.model.HistoryListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class HistoryListHeaderViewHolder(
    private val binding: ItemHistoryHeaderBinding
) : CommonViewHolder<HistoryListViewData.Header>(binding.root) {

    override fun onBind(position: Int, model: HistoryListViewData.Header) {
        binding.tvHistoryHeaderTitle.text = model.title
    }
}
