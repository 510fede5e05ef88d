/*
 * Binds one order status label in the history details list from the model's title and background.
 */
package com.evtevex.stock.history.details.adapter

import com.evtevex.stock.common.databinding.ItemOrderStatusBinding
import com.evtevex.stock.history.details.model.HistoryDetailsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class HistoryDetailsStatusViewHolder(
        private val binding: ItemOrderStatusBinding
) : CommonViewHolder<HistoryDetailsViewData.HistoryDetailsStatusViewData>(binding.root) {

    override fun onBind(position: Int, model: HistoryDetailsViewData.HistoryDetailsStatusViewData) = binding.run {
        tvItemOrderStatus.text = model.title
        // backgroundColor goes to setBackgroundResource, so it must hold a resource id rather than
        // a raw color value.
        tvItemOrderStatus.setBackgroundResource(model.backgroundColor)
    }
}
