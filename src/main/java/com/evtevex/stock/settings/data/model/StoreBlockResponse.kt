/*
 * Block state as received inside the API settings payload.
 */
package com.evtevex.stock.settings.data.model

import androidx.annotation.Keep
import org.threeten.bp.LocalDateTime

@Keep
class StoreBlockResponse(
    val isBlocked: Boolean,
    val blockedUntil: LocalDateTime? = null
)
