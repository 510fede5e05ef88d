/*
 * Shows a comment row. On every bind the model's comment and name go into two text views, and
 * showNow is called on the comment image view.
 */
package com.evtevex.stock.history.details.adapter

import com.evtevex.stock.common.databinding.ItemOrderCommentBinding
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.history.details.model.HistoryDetailsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class HistoryDetailsCommentViewHolder(
    private val binding: ItemOrderCommentBinding
): CommonViewHolder<HistoryDetailsViewData.HistoryDetailsCommentViewData>(binding.root) {

    override fun onBind(position: Int, model: HistoryDetailsViewData.HistoryDetailsCommentViewData) {
        binding.tvItemOrderCommentTitle.setText(model.comment)
        binding.tvItemOrderCommentName.setText(model.name)
        binding.ivItemOrderComment.showNow()
    }
}
