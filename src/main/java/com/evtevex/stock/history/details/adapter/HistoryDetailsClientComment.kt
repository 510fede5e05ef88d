/*
 * Shows a client comment row by copying the model's comment, client comment and name into three
 * text views, with no click handling.
 */
package com.evtevex.stock.history.details.adapter

import com.evtevex.stock.common.databinding.ItemOrderClientCommentBinding
import com.evtevex.stock.history.details.model.HistoryDetailsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class HistoryDetailsClientComment(
    private val binding: ItemOrderClientCommentBinding
): CommonViewHolder<HistoryDetailsViewData.HistoryDetailsClientCommentViewData>(binding.root) {

    override fun onBind(position: Int, model: HistoryDetailsViewData.HistoryDetailsClientCommentViewData) {
        with(binding) {
            // clientComment goes to the view named ClientTitle, and comment goes to the one named
            // Title.
            tvClientCommentClientTitle.text = model.clientComment
            tvClientCommentTitle.text = model.comment
            tvClientCommentName.text = model.name
        }
    }
}
