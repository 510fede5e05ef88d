/*
 * Binds a paid-skipped order row, setting the title text and a start drawable that is resolved
 * from the item's resource through the item view's context.
 */
package app.order.view

import androidx.core.content.ContextCompat
import bindings.SentToStoreBinding
import com.evtevex.stock.extension.setStartDrawable
import com.evtevex.stock.ui.adapter.CommonViewHolder
import ordermodel.OrderDetailItem

class SentToShopViewHolder(
    private val binding: SentToStoreBinding
) : CommonViewHolder<OrderDetailItem.PaidSkippedItem>(binding.root) {

    override fun onBind(position: Int, model: OrderDetailItem.PaidSkippedItem) {
        binding.tvSentToShopTitle.text = model.text
        binding.tvSentToShopTitle.setStartDrawable(
            ContextCompat.getDrawable(itemView.context, model.startDrawableRes)
        )
    }

}
