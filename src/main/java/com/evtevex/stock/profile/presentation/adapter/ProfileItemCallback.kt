/*
 * Tells ListAdapter's DiffUtil how to match old and new profile rows and when a matched row must
 * be rebound. Rows of different subtypes never match. A loading stub always matches another
 * loading stub, and description, tips and settings rows match by title. Instructions rows match by
 * equality. areContentsTheSame runs only for pairs that matched, so it can leave the title out.
 */
package com.evtevex.stock.profile.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evtevex.stock.profile.presentation.model.ProfileViewData

internal class ProfileItemCallback : DiffUtil.ItemCallback<ProfileViewData>() {

    override fun areContentsTheSame(oldItem: ProfileViewData, newItem: ProfileViewData): Boolean {
        // A tips row compares only its four displayed state fields. For example, a row whose
        // isChecked goes from true to false under the same title is the same item with changed
        // contents, so it is rebound in place.
        return if (oldItem is ProfileViewData.LoadingStub && newItem is ProfileViewData.LoadingStub) {
            true
        } else if (oldItem is ProfileViewData.ProfileTipsViewData && newItem is ProfileViewData.ProfileTipsViewData) {
            (oldItem.isChecked == newItem.isChecked &&
                    oldItem.isClickable == newItem.isClickable &&
                    oldItem.textColor == newItem.textColor &&
                    oldItem.alpha == newItem.alpha)
        } else if (oldItem is ProfileViewData.Instructions && newItem is ProfileViewData.Instructions) {
            oldItem == newItem
        } else
            oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ProfileViewData, newItem: ProfileViewData): Boolean {
        return when {
            oldItem is ProfileViewData.LoadingStub && newItem is ProfileViewData.LoadingStub -> true
            oldItem is ProfileViewData.ProfileDescriptionViewData && newItem is ProfileViewData.ProfileDescriptionViewData ->
                oldItem.title == newItem.title
            oldItem is ProfileViewData.ProfileTipsViewData && newItem is ProfileViewData.ProfileTipsViewData ->
                oldItem.title == newItem.title
            oldItem is ProfileViewData.ProfileSettingsViewData && newItem is ProfileViewData.ProfileSettingsViewData ->
                oldItem.title == newItem.title
            oldItem is ProfileViewData.Instructions && newItem is ProfileViewData.Instructions -> oldItem == newItem
            else -> false
        }
    }
}
