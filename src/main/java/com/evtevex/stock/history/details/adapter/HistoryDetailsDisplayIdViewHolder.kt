/*
 * Shows the order's display id in a text view colored from the model. Taps on the row are
 * forwarded to onDisplayIdClicked.
 */
package com.evtevex.stock.history.details.adapter

import com.evtevex.stock.common.databinding.ItemOrderDispayIdBinding
import com.evtevex.stock.extension.color
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.history.details.model.HistoryDetailsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class HistoryDetailsDisplayIdViewHolder(
    private val binding: ItemOrderDispayIdBinding,
    private val callbacks: HistoryDetailsAdapterCallbacks
) : CommonViewHolder<HistoryDetailsViewData.HistoryDetailsDisplayIdViewData>(binding.root) {

    init {
        itemView.setDebounceOnClickListener {
            // The listener is set once in init and reused across binds; taps are dropped while
            // model is null.
            if(model != null) {
                callbacks.onDisplayIdClicked()
            }
        }
    }

    override fun onBind(
        position: Int,
        model: HistoryDetailsViewData.HistoryDetailsDisplayIdViewData
    ) {
        with(binding) {
            tvItemOrderDisplayId.text = model.displayId
            // model.textColor is resolved through the view's context with the color extension
            // before it is applied.
            tvItemOrderDisplayId.setTextColor(tvItemOrderDisplayId.context.color(model.textColor))
        }
    }
}
