/*
 * Binds an accepted order's view data to its item layout and reports clicks on the whole row with
 * the order id.
 */
package com.evtevex.stock.order.list.adapter

import androidx.core.content.ContextCompat
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.setStartDrawable
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.order.list.databinding.ItemOrderAcceptedBinding
import com.evtevex.stock.order.list.model.OrderListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class OrderListAcceptedViewHolder(
    private val binding: ItemOrderAcceptedBinding,
    onClick: (String) -> Unit
) : CommonViewHolder<OrderListViewData.AcceptedOrder>(binding.root) {

    init {
        // The id is read from model when the click happens, not when the holder is built, and a
        // null model skips the callback.
        binding.root.setDebounceOnClickListener { model?.let { onClick(it.id) } }
    }

    override fun onBind(position: Int, model: OrderListViewData.AcceptedOrder) = with(binding) {
        tvItemOrderId.text = model.displayId

        tvItemOrderTime.text = model.time

        tvItemOrderStatus.apply {
            // statusBackgroundColor is passed as a resource id, not as a colour value.
            setBackgroundResource(model.statusBackgroundColor)
            text = model.statusTitle
        }

        tvItemOrderCourier.apply {
            showTextOrHide(model.courierTitle)
            setStartDrawable(ContextCompat.getDrawable(this.context, model.courierIcon))
        }
        // The divider is shown only when a courier title exists.
        viewItemOrderDivide.showNow(model.courierTitle != null)
    }
}
