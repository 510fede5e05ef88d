/*
 * Binds a store-blocked row by copying the view data's message into its message text view; the
 * text itself is composed by mapStoreBlockedBlock in OrderListConverterImpl.
 */
package com.evtevex.stock.order.list.adapter

import com.evtevex.stock.order.list.databinding.ItemOrderShopBlockedBinding
import com.evtevex.stock.order.list.model.OrderListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class OrderListShopBlockViewHolder(
    private val binding: ItemOrderShopBlockedBinding
) : CommonViewHolder<OrderListViewData.StoreBlocked>(binding.root) {

    override fun onBind(
        position: Int,
        model: OrderListViewData.StoreBlocked
    ) {
        with(binding) {
            tvMessage.text = model.message
        }
    }

}
