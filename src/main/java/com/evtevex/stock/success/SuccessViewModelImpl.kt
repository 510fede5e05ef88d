/*
 * Success screen view model that logs screen open and close around its lifetime. On back it logs
 * order completion, releases the finished order's sound entry and leaves the screen.
 */
package com.evtevex.stock.success

import androidx.lifecycle.ViewModel
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.sound.NotificationPlaybackManager
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class SuccessViewModelImpl @Inject constructor(
    private val router: Router,
    private val notificationPlaybackManager: NotificationPlaybackManager,
    private val analytics: Analytics
) : ViewModel(),
    SuccessViewModel {

    init {
        analytics.sendEvent("Screen - Success", "screen_state" to "opened")
    }

    override fun onBackPressed() {
        analytics.sendEvent("Order - Finished")
        // Releasing before exit lets a remaining queued order restart its sound.
        notificationPlaybackManager.removeFromQueue()
        router.exit()
    }

    override fun onCleared() {
        analytics.sendEvent("Screen - Success", "screen_state" to "closed")
        super.onCleared()
    }
}
