/*
 * Provides the logout controller, built from the session repository and the router. The binding is
 * unscoped, so each injection creates a new LogoutControllerImpl.
 */
package com.evtevex.stock.di

import com.evtevex.stock.LogoutControllerImpl
import com.evtevex.stock.domain.controller.LogoutController
import com.evtevex.stock.domain.repository.SessionRepository
import dagger.Module
import dagger.Provides
import com.github.terrakok.cicerone.Router

@Module
object ControllerModule {
    @Provides
    fun provideLogoutController(
        sessionRepository: SessionRepository,
        router: Router,
    ): LogoutController {
        return LogoutControllerImpl(
            sessionRepository = sessionRepository,
            router = router
        )
    }
}
