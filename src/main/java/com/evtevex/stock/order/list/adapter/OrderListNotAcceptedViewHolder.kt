/*
 * Shows a not-accepted order's display id and time, and sends the order id out when its
 * start-collect button is tapped.
 */
package com.evtevex.stock.order.list.adapter

import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.order.list.databinding.ItemOrderNotAcceptedBinding
import com.evtevex.stock.order.list.model.OrderListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class OrderListNotAcceptedViewHolder(
    private val binding: ItemOrderNotAcceptedBinding,
    onClick: (String) -> Unit
) : CommonViewHolder<OrderListViewData.NotAcceptedOrder>(binding.root) {

    init {
        // Only the button reacts, not the whole row; model is read at tap time, so a recycled
        // holder reports the order it currently shows.
        binding.btnItemOrderNotAcceptStartCollect.setDebounceOnClickListener {
            model?.let { onClick(it.id) }
        }
    }

    override fun onBind(position: Int, model: OrderListViewData.NotAcceptedOrder) = with(binding) {
        tvItemOrderNotAcceptedId.text = model.displayId
        tvItemOrderNotAcceptedTime.text = model.time
    }

}
