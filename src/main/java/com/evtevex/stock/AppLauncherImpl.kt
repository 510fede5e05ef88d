/*
 * Picks the first screen on cold start and routes deep links into navigation. A signed-in user
 * gets the main navigation as root, with the linked screen stacked on top when the URI is a
 * recognised deep link; anyone else gets the phone auth screen. Links that arrive later are only
 * followed for a signed-in session and are pushed onto the current stack.
 */
package com.evtevex.stock

import android.net.Uri
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.auth.phone.AuthPhoneScreen
import com.evtevex.stock.domain.usecase.launcher.LauncherUseCase
import com.evtevex.stock.extension.getExhaustive
import com.evtevex.stock.model.DeepLink
import com.evtevex.stock.navigation.NavigationScreen
import com.github.terrakok.cicerone.Router
import orderdetail.OrderDetailRouter

class AppLauncherImpl(
    private val launcherUseCase: LauncherUseCase,
    private val router: Router,
    private val analytics: Analytics,
    private val deepLinkHandler: DeepLinkHandler
) : AppLauncher {

    /**
     * Turns a parsed link into a navigation destination; an order-details link opens the order
     * detail screen for its id.
     */
    private fun getTargetScreenByDeepLink(deepLink: DeepLink) = when (deepLink) {
        is DeepLink.OrderDetails -> OrderDetailRouter.createDestination(deepLink.id).getExhaustive()
    }

    private fun handleColdNavigation(uri: Uri?) {
        val deepLink = uri?.let { deepLinkHandler.handle(it) }
        if (deepLink != null) {
            val screen = getTargetScreenByDeepLink(deepLink)
            // Replaces the whole stack with navigation at the bottom and the linked screen on top,
            // so going back from the linked screen lands on navigation.
            router.newRootChain(NavigationScreen.navigation(), screen)
        } else {
            router.newRootScreen(NavigationScreen.navigation())
        }
    }

    override fun coldStart(uri: Uri?) {
        // Sent on every cold start, before the session check, so signed-out launches are counted
        // too.
        analytics.sendEvent("Session start")
        if (launcherUseCase.isSingInToSession()) {
            // The analytics user id is set only when the session has one.
            launcherUseCase.userId?.let { analytics.setUserId(it) }
            handleColdNavigation(uri)
        } else {
            router.newRootScreen(AuthPhoneScreen.authPhone())
        }
    }

    override fun handleNewIntent(uri: Uri) {
        // Unrecognised links are dropped first. A link that arrives while signed out is ignored
        // and not kept for after sign-in.
        val deepLink = deepLinkHandler.handle(uri) ?: return
        if (!launcherUseCase.isSingInToSession()) return
        router.navigateTo(getTargetScreenByDeepLink(deepLink))
    }

}
