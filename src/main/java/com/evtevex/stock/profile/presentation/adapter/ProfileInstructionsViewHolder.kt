/*
 * Holds the instructions row, where a click anywhere on the row goes through a debounced listener
 * to onInstructionsClicked.
 */
package com.evtevex.stock.profile.presentation.adapter

import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.profile.databinding.ItemInstructionsBinding
import com.evtevex.stock.profile.presentation.model.ProfileViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class ProfileInstructionsViewHolder(
    binding: ItemInstructionsBinding,
    private val callbacks: ProfileAdapterCallbacks
) : CommonViewHolder<ProfileViewData.Instructions>(binding.root) {

    /**
     * The listener is attached once per holder, not per bind, because it needs no item data and
     * stays valid when the holder is recycled.
     */
    init {
        with(binding) {
            root.setDebounceOnClickListener { callbacks.onInstructionsClicked() }
        }
    }

    /**
     * Nothing to bind, because the row shows no per-item data.
     */
    override fun onBind(position: Int, model: ProfileViewData.Instructions) {
        //skip
    }
}
