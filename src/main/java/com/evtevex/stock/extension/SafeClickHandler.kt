package com.evtevex.stock.extension

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on unless the previous accepted click was less than intervalMillis ago, so a
 * double tap does not run an action twice.
 */
class SafeClickHandler(
    private val onSafeClick: (view: View) -> Unit,
    private val intervalMillis: Long = DEFAULT_INTERVAL_MILLIS
) {
    private var lastClickTime: Long? = null

    fun handleClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < intervalMillis) return
        lastClickTime = now
        onSafeClick(view)
    }

    private companion object {
        const val DEFAULT_INTERVAL_MILLIS = 1000L
    }
}
