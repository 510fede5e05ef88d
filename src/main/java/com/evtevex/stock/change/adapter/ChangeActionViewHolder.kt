/*
 * Shows one change action row as a title with a start icon and reports a tap on the row to the
 * shared adapter callbacks as that action's type.
 */
package com.evtevex.stock.change.adapter

import com.evtevex.stock.change.databinding.ItemChangeActionBinding
import com.evtevex.stock.extension.drawable
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.setStartDrawable
import com.evtevex.stock.features.order.change.ChangeViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

/**
 * ViewHolder for a change action item
 */
internal class ChangeActionViewHolder(
    private val binding: ItemChangeActionBinding,
    private val callbacks: ChangeAdapterCallbacks
) : CommonViewHolder<ChangeViewData.ChangeActionViewData>(binding.root) {

    init {
        binding.root.setDebounceOnClickListener {
            // The listener is set once in init and reads model only when the tap happens, so it
            // reports the item bound at that moment; while model is null, a tap does nothing.
            model?.let { data ->
                callbacks.onActionItemClicked(data.type)
            }
        }
    }

    override fun onBind(position: Int, model: ChangeViewData.ChangeActionViewData) = binding.run {
        tvActionTitle.text = model.title
        tvActionTitle.setStartDrawable(itemView.context.drawable(model.iconRes))
    }
}
