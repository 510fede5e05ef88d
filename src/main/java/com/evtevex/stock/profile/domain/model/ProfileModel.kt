/*
 * Domain form of the profile with the store already mapped; only promptsState can be reassigned.
 */
package com.evtevex.stock.profile.domain.model

import androidx.annotation.Keep
import com.evtevex.stock.features.order.model.StoreModel
import com.evtevex.stock.profile.data.model.PromptsState

@Keep
class ProfileModel(
    val name: String,
    val phone: String?,
    val store: StoreModel?,
    var promptsState: PromptsState
)
