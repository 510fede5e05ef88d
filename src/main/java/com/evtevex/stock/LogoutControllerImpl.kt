/*
 * Ends the session through the repository, then replaces the navigation stack with the phone auth
 * screen as its new root.
 */
package com.evtevex.stock

import com.evtevex.stock.auth.phone.AuthPhoneScreen
import com.evtevex.stock.domain.controller.LogoutController
import com.evtevex.stock.domain.repository.SessionRepository
import com.github.terrakok.cicerone.Router

class LogoutControllerImpl(
    private val sessionRepository: SessionRepository,
    private val router: Router
    ) : LogoutController {

    override fun logout() {
        sessionRepository.logout()
        router.newRootScreen(AuthPhoneScreen.authPhone())
    }
}
