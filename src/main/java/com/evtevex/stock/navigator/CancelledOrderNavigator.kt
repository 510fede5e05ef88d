/*
 * Resets the navigation stack to the navigation root screen whenever the cancelled-order
 * controller's return flow emits. Collection starts in the constructor and runs on the main
 * dispatcher, so router calls happen on the UI thread.
 */
package com.evtevex.stock.navigator

import com.evtevex.stock.domain.controller.CancelledOrderController
import com.evtevex.stock.navigation.NavigationScreen
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class CancelledOrderNavigator(
    private val cancelledOrderController: CancelledOrderController,
    private val router: Router
) : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    init {
        // Catch handles only upstream errors, and after logging the flow completes, so later
        // returns are no longer navigated.
        launch {
            cancelledOrderController.returnToOrderListFlow
                .catch { Timber.d(it) }
                .collect { router.newRootScreen(NavigationScreen.navigation()) }
        }
    }
}
