/*
 * Binds one reason row, showing the title with an optional end drawable, and reports the row's id
 * through the shared callback when it is tapped.
 */
package com.evtevex.stock.reason.adapter

import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.setEndDrawable
import com.evtevex.stock.reason.databinding.ItemReasonBinding
import com.evtevex.stock.reason.model.ReasonViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class ReasonViewHolder(
    private val binding: ItemReasonBinding,
    private val onClick: (String) -> Unit
) : CommonViewHolder<ReasonViewData>(binding.root) {

    init {
        binding.root.setDebounceOnClickListener {
            // The listener is set once, at creation, and reads model at tap time instead of
            // capturing it, so a recycled holder reports its current row and does nothing while
            // model is null.
            model?.let {
                onClick.invoke(it.id)
            }
        }
    }

    override fun onBind(position: Int, model: ReasonViewData) {
        binding.tvItemReasonTitle.apply {
            text = model.title
            model.drawableRes?.let {
                setEndDrawable(
                    androidx.core.content.ContextCompat.getDrawable(context, it)
                )
            } ?: run {
                // Clearing the drawable explicitly stops a recycled view from keeping the previous
                // row's icon.
                setEndDrawable(null)
            }
        }
    }
}
