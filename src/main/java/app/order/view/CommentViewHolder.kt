/*
 * Shows a comment row from a ClientCommentItem2 by writing its title and name into two text views
 * and calling showNow on the row's image view.
 */
package app.order.view

import com.evtevex.stock.common.databinding.ItemOrderCommentBinding
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.ui.adapter.CommonViewHolder
import ordermodel.OrderDetailItem.ClientCommentItem2

class CommentViewHolder(private val binding: ItemOrderCommentBinding) :
    CommonViewHolder<ClientCommentItem2>(binding.root) {

    override fun onBind(position: Int, model: ClientCommentItem2) {
        with(binding) {
            tvItemOrderCommentTitle.text = model.title
            tvItemOrderCommentName.text = model.name
            // This runs on each bind, and nothing in this holder changes the image view in any
            // other way.
            ivItemOrderComment.showNow()
        }
    }
}
