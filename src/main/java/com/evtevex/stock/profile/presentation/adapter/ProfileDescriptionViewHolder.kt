/*
 * Binds the profile description row, which shows only the item's title and has no click handling.
 */
package com.evtevex.stock.profile.presentation.adapter

import com.evtevex.stock.profile.databinding.ItemProfileDescriptionBinding
import com.evtevex.stock.profile.presentation.model.ProfileViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class ProfileDescriptionViewHolder(
    private val binding: ItemProfileDescriptionBinding
) : CommonViewHolder<ProfileViewData.ProfileDescriptionViewData>(binding.root) {

    override fun onBind(position: Int, model: ProfileViewData.ProfileDescriptionViewData) {
        // The title is set on every bind because a recycled holder may still show another row's
        // title.
        binding.tvItemProfileDescriptionTitle.setText(model.title)
    }
}
