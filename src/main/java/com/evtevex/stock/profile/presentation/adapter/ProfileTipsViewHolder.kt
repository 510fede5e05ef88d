/*
 * Binds the tips row, which shows a switch and a title, sets the row's alpha, clickability and
 * text color from the model, and reports row clicks to onPromptsPressed.
 */
package com.evtevex.stock.profile.presentation.adapter

import com.evtevex.stock.extension.color
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.profile.databinding.ItemProfileTipsBinding
import com.evtevex.stock.profile.presentation.model.ProfileViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class ProfileTipsViewHolder(
    private val binding: ItemProfileTipsBinding,
    private val callbacks: ProfileAdapterCallbacks
) : CommonViewHolder<ProfileViewData.ProfileTipsViewData>(binding.root) {

    init {
        with(binding) {
            // The value passed is the switch's state at click time, read from the view rather than
            // from a stored model.
            root.setDebounceOnClickListener {
                callbacks.onPromptsPressed(switchTips.isChecked)
            }
        }
    }

    override fun onBind(position: Int, model: ProfileViewData.ProfileTipsViewData): Unit = with(binding) {
        root.alpha = model.alpha
        // isClickable is reapplied on every bind, after the listener was attached, so the model
        // decides whether touches on the row can produce a click.
        root.isClickable = model.isClickable
        switchTips.isChecked = model.isChecked
        tvTipsTitle.apply {
            setText(model.title)
            setTextColor(context.color(model.textColor))
        }
    }
}
