/*
 * Shows one order in the history list and reports taps on it by order id.
 */
package com.evtevex.stock.history.list.adapter

import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.history.list.databinding.ItemHistoryBinding
import com.evtevex.stock.history.list.model.HistoryListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class HistoryListDataViewHolder(
    private val binding: ItemHistoryBinding,
    onClick: (String) -> Unit
) : CommonViewHolder<HistoryListViewData.Data>(binding.root) {

    init {
        // The click listener is set once per holder and reads model only when tapped, so the id it
        // sends follows the holder's current item; while model is null, a tap does nothing.
        binding.root.setDebounceOnClickListener {
            model?.let {
                // Sends id, not the displayId shown in the row.
                onClick.invoke(it.id)
            }
        }
    }

    override fun onBind(position: Int, model: HistoryListViewData.Data) {
        binding.viewItemHistoryComment.apply {
            tvItemOrderCommentTitle.text = model.comment
            tvItemOrderCommentName.text = model.name
        }

        binding.tvItemHistoryOrderId.text = model.displayId
        binding.tvItemHistoryCost.text = model.cost
        binding.tvItemHistoryCount.text = model.count

        binding.tvItemHistoryStatus.apply {
            // statusBackgroundColor is passed as a resource id, not a raw colour value.
            setBackgroundResource(model.statusBackgroundColor)
            setText(model.statusTitle)
        }
    }
}
