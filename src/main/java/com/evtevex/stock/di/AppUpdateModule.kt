/*
 * Wires the in-app update service from the context, the resources, the Play Core AppUpdateManager
 * and an update controller.
 */
package com.evtevex.stock.di

import android.content.Context
import com.evtevex.stock.AppUpdateController
import com.evtevex.stock.AppUpdateControllerImpl
import com.evtevex.stock.AppUpdateService
import com.evtevex.stock.AppUpdateServiceImpl
import com.evtevex.stock.android.ResourceProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import dagger.Module
import dagger.Provides

@Module
object AppUpdateModule {

    /**
     * Like the controller below, this binding is unscoped. Each injection therefore creates a new
     * service paired with a new AppUpdateControllerImpl, not one shared controller.
     */
    @Provides
    fun provideAppUpdateService(
        context: Context,
        resourceProvider: ResourceProvider,
        appUpdateManager: AppUpdateManager,
        appUpdateController: AppUpdateController
    ): AppUpdateService {
        return AppUpdateServiceImpl(
            context = context,
            resourceProvider = resourceProvider,
            appUpdateManager = appUpdateManager,
            appUpdateController = appUpdateController
        )
    }

    @Provides
    fun provideAppUpdateController(): AppUpdateController {
        return AppUpdateControllerImpl()
    }
}
