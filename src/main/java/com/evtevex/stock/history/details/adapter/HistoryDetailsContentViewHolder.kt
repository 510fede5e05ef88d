/*
 * Shows one content row: title, price and count text, plus a nested RecyclerView of the model's
 * images. One ContentItemAdapter serves that list for the whole life of the holder. A tap on the
 * row calls onContentClicked, but only when the holder has a model.
 */
package com.evtevex.stock.history.details.adapter

import com.evtevex.stock.common.databinding.ItemOrderContentBinding
import com.evtevex.stock.extension.clearDecorations
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.features.order.adapter.ContentItemAdapter
import com.evtevex.stock.features.order.adapter.ContentItemSpaceDecoration
import com.evtevex.stock.history.details.model.HistoryDetailsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class HistoryDetailsContentViewHolder(
    private val binding: ItemOrderContentBinding,
    private val callbacks: HistoryDetailsAdapterCallbacks
) : CommonViewHolder<HistoryDetailsViewData.HistoryDetailsContentViewData>(binding.root) {

    /**
     * This adapter is created once per holder and reattached on each bind, so after recycling the
     * images are submitted to the same adapter.
     */
    private val orderDetailContentItemAdapter = ContentItemAdapter()

    init {
        itemView.setDebounceOnClickListener {
            if(model != null) {
                callbacks.onContentClicked()
            }
        }
    }

    override fun onBind(
        position: Int,
        model: HistoryDetailsViewData.HistoryDetailsContentViewData
    ) {
        with(binding) {
            tvItemOrderContentTitle.text = model.title
            tvItemOrderContentPrice.text = model.price
            tvItemOrderContentCount.text = model.count
            rvItemOrderContent.apply {
                // addItemDecoration appends to the list rather than replacing it, so each rebind
                // of this holder would stack another spacing decoration if the list were not
                // cleared first.
                clearDecorations()
                adapter = orderDetailContentItemAdapter
                addItemDecoration(ContentItemSpaceDecoration(this.context))
            }
        }
        orderDetailContentItemAdapter.submitList(model.images)
    }
}
