/*
 * Binds the time and price row of the history details list, handing each model field to
 * showTextOrHide.
 */
package com.evtevex.stock.history.details.adapter

import com.evtevex.stock.common.databinding.ItemOrderTimePriceBinding
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.history.details.model.HistoryDetailsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class HistoryDetailsTimePriceViewHolder(
        private val binding: ItemOrderTimePriceBinding
) : CommonViewHolder<HistoryDetailsViewData.HistoryDetailsTimePriceViewData>(binding.root) {

    override fun onBind(position: Int, model: HistoryDetailsViewData.HistoryDetailsTimePriceViewData) = binding.run {
        tvItemOrderTimePriceClock.showTextOrHide(model.time)
        tvItemOrderTimePrice.showTextOrHide(model.price)
        // Unit closes the run block so onBind's expression body returns Unit.
        Unit
    }
}
