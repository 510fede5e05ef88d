/*
 * Shows the order's display id in one text view and forwards taps on the row to
 * OrderDetailActions.onDisplayIdClicked.
 */
package app.order.view

import com.evtevex.stock.common.databinding.ItemOrderDispayIdBinding
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.ui.adapter.CommonViewHolder
import ordermodel.OrderDetailItem.DisplayIdItem

class DisplayIdViewHolder(private val binding: ItemOrderDispayIdBinding, private val callbacks: OrderDetailActions) :
    CommonViewHolder<DisplayIdItem>(binding.root) {

    init {
        // This listener is registered once, in init. The callback takes no argument and fires only
        // while the holder currently has a model.
        itemView.setDebounceOnClickListener {
            model?.let { callbacks.onDisplayIdClicked() }
        }
    }

    override fun onBind(position: Int, model: DisplayIdItem) {
        binding.tvItemOrderDisplayId.text = model.displayId
    }
}
