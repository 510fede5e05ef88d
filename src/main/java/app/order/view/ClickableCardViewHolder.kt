/*
 * Shows a QR row's text and forwards debounced taps on the whole row to
 * OrderDetailActions.onCardClicked.
 */
package app.order.view

import bindings.QrBinding
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.ui.adapter.CommonViewHolder
import ordermodel.OrderDetailItem

class ClickableCardViewHolder(
    private val binding: QrBinding,
    private val callbacks: OrderDetailActions
) : CommonViewHolder<OrderDetailItem.QrItem>(binding.root) {
    init {
        binding.root.setDebounceOnClickListener {
            // Taps act only while model is non-null, so a row not yet bound does nothing.
            model?.let {
                callbacks.onCardClicked()
            }
        }
    }

    override fun onBind(position: Int, model: OrderDetailItem.QrItem) {
        binding.textView.text = model.text
    }

}
