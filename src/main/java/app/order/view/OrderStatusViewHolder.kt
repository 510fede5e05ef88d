/*
 * Renders an order status row, applying the status item's text and background resource to a single
 * text view on every bind.
 */
package app.order.view

import com.evtevex.stock.common.databinding.ItemOrderStatusBinding
import com.evtevex.stock.ui.adapter.CommonViewHolder
import ordermodel.OrderDetailItem

class OrderStatusViewHolder(private val binding: ItemOrderStatusBinding) :
    CommonViewHolder<OrderDetailItem.StatusItem>(binding.root) {

    override fun onBind(position: Int, model: OrderDetailItem.StatusItem) {
        with(binding.tvItemOrderStatus) {
            text = model.text
            setBackgroundResource(model.backgroundRes)
        }
    }
}
