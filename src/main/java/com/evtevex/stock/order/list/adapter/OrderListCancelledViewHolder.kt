/*
 * Shows a cancelled order's display id and status chip, and reports taps on the row or the cancel
 * icon as the order id.
 */
package com.evtevex.stock.order.list.adapter

import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.order.list.databinding.ItemOrderCancelledBinding
import com.evtevex.stock.order.list.model.OrderListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class OrderListCancelledViewHolder(
    private val binding: ItemOrderCancelledBinding,
    onClicked: (String) -> Unit,
    onCancel: (String) -> Unit,
) : CommonViewHolder<OrderListViewData.CancelledOrder>(binding.root) {

    init {
        // Listeners are set once per holder and read model at tap time, so a recycled holder
        // reports the order it now shows; a null model makes the tap do nothing.
        binding.root.setDebounceOnClickListener {
            model?.let { onClicked(it.id) }
        }
        binding.ivCancel.setDebounceOnClickListener {
            model?.let { onCancel(it.id) }
        }
    }

    override fun onBind(position: Int, model: OrderListViewData.CancelledOrder) = with(binding) {
        tvItemOrderId.text = model.displayId
        tvItemOrderStatus.setBackgroundResource(model.statusBackgroundColor)
        tvItemOrderStatus.setText(model.statusTitle)
    }

}
