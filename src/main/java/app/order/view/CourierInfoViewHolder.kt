/*
 * Shows courier arrival info on a card: the title text with a start drawable taken from
 * model.icon, and the card's background color taken from model.color.
 */
package app.order.view

import androidx.core.content.ContextCompat
import com.evtevex.stock.common.databinding.ItemOrderCourierInfoBinding
import com.evtevex.stock.extension.color
import com.evtevex.stock.extension.setStartDrawable
import com.evtevex.stock.ui.adapter.CommonViewHolder
import ordermodel.OrderDetailItem.CourierArrivalItem

class CourierInfoViewHolder(private val binding: ItemOrderCourierInfoBinding) :
    CommonViewHolder<CourierArrivalItem>(binding.root) {

    override fun onBind(position: Int, model: CourierArrivalItem) {
        binding.tvItemOrderCourierInfoTitle.apply {
            text = model.title
            // model.icon is used as a drawable resource id, and model.color is passed to the color
            // extension. Both are resolved against the view's context on each bind, so a changed
            // icon or color shows on the next bind.
            setStartDrawable(drawable = ContextCompat.getDrawable(binding.tvItemOrderCourierInfoTitle.context, model.icon))
        }

        binding.cvItemOrderCourierInfo.setCardBackgroundColor(binding.cvItemOrderCourierInfo.context.color(model.color))
    }
}
