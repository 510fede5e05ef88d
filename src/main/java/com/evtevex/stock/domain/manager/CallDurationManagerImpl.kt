/*
 * Keeps call durations in an in-memory list in the order they were added, and separately forwards
 * named events with optional string parameters to Analytics through sendEvent.
 */
package com.evtevex.stock.domain.manager

import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent

internal class CallDurationManagerImpl(
    private val analytics: Analytics
) : CallDurationManager {

    private val callDurations = mutableListOf<Long>()

    /**
     * Returns the backing list itself, so later addCallDuration and clearCallLogs calls show
     * through to any caller still holding it.
     */
    override fun getCallDurations(): List<Long> = callDurations

    override fun addCallDuration(duration: Long) {
        callDurations.add(duration)
    }

    override fun clearCallLogs() {
        callDurations.clear()
    }

    override fun logCallDuration(eventName: String, eventParams: Map<String, String>?) {
        analytics.sendEvent(eventName, eventParams)
    }
}
