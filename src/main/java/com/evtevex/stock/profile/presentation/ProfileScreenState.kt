/*
 * States of the profile screen: Loading and Data both carry list items, Data adds a name and an
 * optional phone, and Error holds an optional message.
 */
package com.evtevex.stock.profile.presentation

import com.evtevex.stock.profile.presentation.model.ProfileViewData

sealed class ProfileScreenState {
    data class Loading(val items: List<ProfileViewData>) : ProfileScreenState()
    data class Data(
        val name: String,
        val phone: String?,
        val items: List<ProfileViewData>
    ) : ProfileScreenState()

    data class Error(val msg: String? = null) : ProfileScreenState()
}
