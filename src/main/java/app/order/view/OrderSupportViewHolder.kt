/*
 * Binds the courier support row of an order detail list, forwarding taps on the chat and
 * call-courier views to OrderDetailActions. Click listeners are attached once when the holder is
 * created, so rebinding never stacks handlers. Each bind sets visibility from the item's nullable
 * texts.
 */
package app.order.view

import com.evtevex.stock.common.databinding.ItemOrderSupportBinding
import com.evtevex.stock.extension.hideNow
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.ui.adapter.CommonViewHolder
import ordermodel.OrderDetailItem

class OrderSupportViewHolder(
    private val binding: ItemOrderSupportBinding,
    private val callbacks: OrderDetailActions
) : CommonViewHolder<OrderDetailItem.CourierItem>(binding.root) {
    init {
        with(binding) {
            tvItemOrderSupportCallCourier.setDebounceOnClickListener {
                callbacks.onCallCourierClicked()
            }

            tvItemOrderSupportChat.setDebounceOnClickListener {
                callbacks.onChatClicked()
            }
        }
    }

    override fun onBind(position: Int, model: OrderDetailItem.CourierItem) {
        with(binding) {
            tvItemOrderSupportChat.showTextOrHide(text = model.chatText)

            // The call-client view and the top divider are hidden on every bind, whatever the item
            // holds.
            tvItemOrderSupportCallClient.hideNow()
            viewItemOrderSupportDivTop.hideNow()

            val showCourierText: Boolean
            with(tvItemOrderSupportCallCourier) {
                showCourierText = model.courierText != null
                showTextOrHide(text = model.courierText)
            }

            // The bottom divider follows the courier text: when courierText is null, showNow gets
            // false.
            viewItemOrderSupportDivBottom.showNow(showCourierText)
        }
    }
}
