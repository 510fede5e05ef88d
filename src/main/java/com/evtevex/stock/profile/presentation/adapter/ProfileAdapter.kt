/*
 * Renders the profile screen as a RecyclerView list built from five kinds of ProfileViewData rows.
 * getItemViewType maps each row's subtype to an int, onCreateViewHolder turns that int back into
 * an inflated layout and matching holder, and onBindViewHolder hands the item at the position to
 * that holder. The one ProfileAdapterCallbacks given at construction is shared by the tips,
 * instructions and settings holders, and list updates are diffed by ProfileItemCallback.
 */
package com.evtevex.stock.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evtevex.stock.profile.R
import com.evtevex.stock.profile.databinding.ItemInstructionsBinding
import com.evtevex.stock.profile.databinding.ItemProfileDescriptionBinding
import com.evtevex.stock.profile.databinding.ItemProfileSettingsBinding
import com.evtevex.stock.profile.databinding.ItemProfileTipsBinding
import com.evtevex.stock.profile.presentation.model.ProfileViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class ProfileAdapter(
    private val callbacks: ProfileAdapterCallbacks
) : ListAdapter<ProfileViewData, CommonViewHolder<out ProfileViewData>>(ProfileItemCallback()) {

    /**
     * The holder was created for this position's view type, so its model type matches the subtype
     * of the item passed to bindHolder.
     */
    override fun onBindViewHolder(holder: CommonViewHolder<out ProfileViewData>, position: Int) {
        val viewData = getItem(position)
        holder.bindHolder(position, viewData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<out ProfileViewData> {
        // viewType always comes from getItemViewType, and any other int throws
        // IllegalArgumentException, so a constant added to the companion also needs a branch here.
        return when (viewType) {
            VIEW_TYPE_DESCRIPTION -> createDescriptionViewHolder(parent)
            VIEW_TYPE_TIPS -> createTipsViewHolder(parent)
            VIEW_INSTRUCTIONS -> createInstructionsViewHolder(parent)
            VIEW_SETTINGS -> createSettingsViewHolder(parent)
            VIEW_TYPE_LOADING -> createLoadingViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    private fun createDescriptionViewHolder(parent: ViewGroup): ProfileDescriptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only so the row root's layout params are resolved.
        val view = inflater.inflate(R.layout.item_profile_description, parent, false)
        return ProfileDescriptionViewHolder(ItemProfileDescriptionBinding.bind(view))
    }

    private fun createTipsViewHolder(parent: ViewGroup): ProfileTipsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_profile_tips, parent, false)
        // Only the tips, instructions and settings holders get the shared callbacks; the
        // description and loading holders set no click listener.
        return ProfileTipsViewHolder(ItemProfileTipsBinding.bind(view), callbacks)
    }

    private fun createInstructionsViewHolder(parent: ViewGroup): ProfileInstructionsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_instructions, parent, false)
        return ProfileInstructionsViewHolder(ItemInstructionsBinding.bind(view), callbacks)
    }

    private fun createSettingsViewHolder(parent: ViewGroup): ProfileSettingsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_profile_settings, parent, false)
        return ProfileSettingsViewHolder(ItemProfileSettingsBinding.bind(view), callbacks)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): ProfileLoadingStubViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_profile_loading, parent, false)
        return ProfileLoadingStubViewHolder(view)
    }

    /**
     * This when is an expression with no else branch, so it must cover every ProfileViewData
     * subtype; a new subtype will not compile until it is given a type here.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).run {
        when (this) {
            is ProfileViewData.ProfileDescriptionViewData -> VIEW_TYPE_DESCRIPTION
            is ProfileViewData.ProfileTipsViewData -> VIEW_TYPE_TIPS
            is ProfileViewData.Instructions -> VIEW_INSTRUCTIONS
            is ProfileViewData.ProfileSettingsViewData -> VIEW_SETTINGS
            is ProfileViewData.LoadingStub -> VIEW_TYPE_LOADING
        }
    }

    /**
     * The values only need to be distinct, since RecyclerView uses them to keep recycled holders
     * of one kind off rows of another.
     */
    companion object {
        const val VIEW_TYPE_DESCRIPTION = 1
        const val VIEW_TYPE_TIPS = 2
        const val VIEW_SETTINGS = 3
        const val VIEW_INSTRUCTIONS = 4
        const val VIEW_TYPE_LOADING = 5
    }
}
