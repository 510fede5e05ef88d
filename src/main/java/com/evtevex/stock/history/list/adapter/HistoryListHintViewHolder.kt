/*
 * Binds a hint row by passing the item's title to setText; no other hint field is read here.
 */
package com.evtevex.stock.history.list.adapter

import com.evtevex.stock.history.list.databinding.ItemHistoryHintBinding
import com.evtevex.stock.history.list.model.HistoryListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class HistoryListHintViewHolder(
    private val binding: ItemHistoryHintBinding
) : CommonViewHolder<HistoryListViewData.Hint>(binding.root) {

    override fun onBind(position: Int, model: HistoryListViewData.Hint) {
        binding.tvItemHint.setText(model.title)
    }
}
