/*
 * Binds the settings row: the title is refreshed on each bind, and a click anywhere on the row
 * goes through a debounced listener to onSettingsClicked.
 */
package com.evtevex.stock.profile.presentation.adapter

import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.profile.databinding.ItemProfileSettingsBinding
import com.evtevex.stock.profile.presentation.model.ProfileViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class ProfileSettingsViewHolder(
    private val binding: ItemProfileSettingsBinding,
    private val callbacks: ProfileAdapterCallbacks
) : CommonViewHolder<ProfileViewData.ProfileSettingsViewData>(binding.root) {

    /**
     * The listener is set once at creation and reads no item data, so it stays correct after
     * recycling.
     */
    init {
        with(binding) {
            root.setDebounceOnClickListener { callbacks.onSettingsClicked() }
        }
    }

    override fun onBind(position: Int, model: ProfileViewData.ProfileSettingsViewData) = with(binding) {
        tvItemProfileSettingsTitle.setText(model.title)
    }
}
