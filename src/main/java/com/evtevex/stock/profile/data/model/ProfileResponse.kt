/*
 * Profile payload as received, with optional phone and store; @Keep stops shrinkers removing it.
 */
package com.evtevex.stock.profile.data.model

import androidx.annotation.Keep
import com.evtevex.stock.domain.entity.order.response.StoreResponse

@Keep
class ProfileResponse(
    val name: String,
    val phone: String?,
    val store: StoreResponse?,
    val promptsState: PromptsState
)
