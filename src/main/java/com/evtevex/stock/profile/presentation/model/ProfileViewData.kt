/*
 * Closed set of row types for a profile list: two payload-free singleton rows and three data rows
 * carrying a title, the tips row also carrying display state.
 */
package com.evtevex.stock.profile.presentation.model

sealed class ProfileViewData {

    object Instructions : ProfileViewData()

    object LoadingStub : ProfileViewData()

    data class ProfileDescriptionViewData(
        val title: String
    ) : ProfileViewData()

    data class ProfileTipsViewData(
        val textColor: Int,
        val alpha: Float,
        val isChecked: Boolean,
        val title: String,
        val isClickable: Boolean
    ) : ProfileViewData()

    data class ProfileSettingsViewData(
        val title: String
    ) : ProfileViewData()

}
