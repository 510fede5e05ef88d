/*
 * Supplies the app launcher and the deep link handler it uses. Both have AppActivityScope, so
 * within one component the launcher gets the same single handler that is injected anywhere else.
 */
package com.evtevex.stock.di

import com.evtevex.stock.AppLauncher
import com.evtevex.stock.AppLauncherImpl
import com.evtevex.stock.DeepLinkHandler
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.domain.usecase.launcher.LauncherUseCase
import dagger.Module
import dagger.Provides
import com.google.gson.Gson
import com.github.terrakok.cicerone.Router

@Module
object AppActivityModule {

    @AppActivityScope
    @Provides
    fun provideAppLauncher(
        launcherUseCase: LauncherUseCase,
        router: Router,
        analytics: Analytics,
        deepLinkHandler: DeepLinkHandler,
    ): AppLauncher = AppLauncherImpl(
        launcherUseCase = launcherUseCase,
        router = router,
        analytics = analytics,
        deepLinkHandler = deepLinkHandler,
    )

    @AppActivityScope
    @Provides
    fun provideDeepLinkHandler(): DeepLinkHandler {
        // The handler gets a new Gson instance created here, not one injected from the graph.
        return DeepLinkHandler(Gson())
    }
}
