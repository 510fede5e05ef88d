package com.evtevex.stock

import com.evtevex.stock.auth.phone.AuthPhoneScreen
import com.evtevex.stock.domain.controller.LogoutController
import com.evtevex.stock.domain.repository.SessionRepository
import e6.p_2

class LogoutControllerImpl(
    private val sessionRepository: SessionRepository,
    private val router: p_2
    ) : LogoutController {

    /**
     * Clears the session before handing the phone auth screen to the router.
     */
    override fun logout() {
        sessionRepository.logout()
        router.i(AuthPhoneScreen.authPhone())
    }
}
