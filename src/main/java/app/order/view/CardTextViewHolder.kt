/*
 * Shows a payment hint row in the order detail list by copying the item's text into its text view.
 */
package app.order.view

import bindings.PaymentHintBinding
import com.evtevex.stock.ui.adapter.CommonViewHolder
import ordermodel.OrderDetailItem

class CardTextViewHolder(
    private val binding: PaymentHintBinding
) : CommonViewHolder<OrderDetailItem.PaymentHintItem>(binding.root) {

    override fun onBind(position: Int, model: OrderDetailItem.PaymentHintItem) {
        binding.textView.text = model.text
    }

}
