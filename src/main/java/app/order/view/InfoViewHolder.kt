/*
 * Shows one info line: the item's text, with a drawable looked up from model.icon as a resource id
 * and set at the start of the same text view.
 */
package app.order.view

import androidx.core.content.ContextCompat
import com.evtevex.stock.common.databinding.ItemOrderInfoBinding
import com.evtevex.stock.extension.setStartDrawable
import com.evtevex.stock.ui.adapter.CommonViewHolder
import ordermodel.OrderDetailItem.InfoItem

class InfoViewHolder(private val binding: ItemOrderInfoBinding) : CommonViewHolder<InfoItem>(binding.root) {

    override fun onBind(position: Int, model: InfoItem) {
        binding.tvItemOrderTimePriceClock.text = model.text
        binding.tvItemOrderTimePriceClock.setStartDrawable(drawable = ContextCompat.getDrawable(itemView.context, model.icon))
    }
}
