package com.evtevex.stock.settings.data.model

import androidx.annotation.Keep
import time.DateTime

@Keep
class StoreBlockResponse(
    val isBlocked: Boolean,
    val blockedUntil: DateTime? = null
)
