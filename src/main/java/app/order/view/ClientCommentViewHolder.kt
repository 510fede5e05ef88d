/*
 * Shows a client comment row by copying the item's client title, title and name into three text
 * views; rows have no click handling.
 */
package app.order.view

import com.evtevex.stock.common.databinding.ItemOrderClientCommentBinding
import com.evtevex.stock.ui.adapter.CommonViewHolder
import ordermodel.OrderDetailItem.ClientCommentItem

class ClientCommentViewHolder(private val binding: ItemOrderClientCommentBinding) :
    CommonViewHolder<ClientCommentItem>(binding.root) {

    /**
     * Every bind overwrites all three fields, so no text from a recycled row is left behind.
     */
    override fun onBind(position: Int, model: ClientCommentItem) {
        with(binding) {
            tvClientCommentClientTitle.text = model.clientTitle
            tvClientCommentTitle.text = model.title
            tvClientCommentName.text = model.name
        }
    }
}
