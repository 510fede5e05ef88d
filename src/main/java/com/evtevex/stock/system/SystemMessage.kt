/*
 * Pairs user-facing message text with a type that defaults to ALERT.
 */
package com.evtevex.stock.system

import androidx.annotation.Keep

@Keep
data class SystemMessage(
        val text: String,
        val type: SystemMessageType = SystemMessageType.ALERT
)
