/*
 * Builds the profile screen's rows and returns them together with the instruction URL. An
 * instructions row is added only when prefs hold a non-empty URL. A tips toggle is added only when
 * remote config enables the prompts feature, and its appearance and behaviour follow promptsState.
 * The instructions row, when present, always comes first.
 */
package com.evtevex.stock.profile.presentation

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.profile.R
import com.evtevex.stock.profile.data.model.PromptsState
import com.evtevex.stock.profile.domain.model.ProfileModel
import com.evtevex.stock.profile.presentation.model.ProfileViewData

class ProfileConverterImpl(
    private val resourceProvider: ResourceProvider,
    private val appConfigDataSource: TestableRemoteConfigDataSource,
    private val prefs: Prefs
) : ProfileConverter {

    override fun convert(profileModel: ProfileModel): Pair<List<ProfileViewData>, String> {
        val items = mutableListOf<ProfileViewData>()

        if (!prefs.instructionUrl.isNullOrEmpty()) {
            items.add(ProfileViewData.Instructions)
        }

        if (appConfigDataSource.isProfilePromptsFeatureEnabled()) {
            // For example, CAN_NOT_BE_DISABLED gives alpha 0.5, the secondary colour, checked and
            // not clickable. DISABLED gives alpha 1, the primary colour, unchecked and clickable.
            val alpha = if (profileModel.promptsState == PromptsState.CAN_NOT_BE_DISABLED) 0.5f else 1f
            val textColor = if (profileModel.promptsState == PromptsState.CAN_NOT_BE_DISABLED) {
                R.color.picker_text_color_secondary
            } else {
                R.color.picker_text_color_primary
            }
            items.add(
                ProfileViewData.ProfileTipsViewData(
                    textColor = textColor,
                    alpha = alpha,
                    isChecked = profileModel.promptsState != PromptsState.DISABLED,
                    title = resourceProvider.getString(R.string.profile_tips),
                    isClickable = profileModel.promptsState != PromptsState.CAN_NOT_BE_DISABLED
                )
            )
        }
        // A null URL becomes an empty string, so the second value is never null.
        return items to prefs.instructionUrl.orEmpty()
    }
}
