/*
 * Binds a status header row by copying its title into the title view; in the converter shown here,
 * such headers are created only above cancelled orders.
 */
package com.evtevex.stock.order.list.adapter

import com.evtevex.stock.order.list.databinding.ItemStatusHeaderBinding
import com.evtevex.stock.order.list.model.OrderListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class OrderStatusHeaderViewHolder(
    private val binding: ItemStatusHeaderBinding
) : CommonViewHolder<OrderListViewData.StatusHeader>(binding.root) {

    override fun onBind(
        position: Int,
        model: OrderListViewData.StatusHeader
    ) {
        with(binding) {
            tvItemStatusTitle.text = model.title
        }
    }

}
