/*
 * Maps the resource, network, error, notification and system-message interfaces to their
 * implementations with @Binds. Dagger itself must therefore be able to build each Impl type, or
 * the graph does not compile. AppUpdateManager comes from a factory call and cannot be bound that
 * way, so a companion object marked as a module provides it.
 */
package com.evtevex.stock.di

import android.content.Context
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.NetworkSpeedManagerImpl
import com.evtevex.stock.android.NotificationManager
import com.evtevex.stock.android.NotificationManagerImpl
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.android.ResourceProviderImpl
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.errorhandler.ErrorHandlerImpl
import com.evtevex.stock.system.SystemMessageNotifier
import com.evtevex.stock.system.SystemMessageNotifierImpl
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface AppModule {

    @Binds
    fun bindResourceManager(resourceProvider: ResourceProviderImpl): ResourceProvider

    @Binds
    fun bindNetworkSpeedManager(networkSpeedManager: NetworkSpeedManagerImpl): NetworkSpeedManager

    @Binds
    fun bindErrorHandler(errorHandler: ErrorHandlerImpl): ErrorHandler

    @Binds
    fun bindNotificationManager(notificationManager: NotificationManagerImpl): NotificationManager

    @Binds
    fun bindSystemMessageNotifier(systemMessageNotifier: SystemMessageNotifierImpl): SystemMessageNotifier

    @Module
    companion object {
        /**
         * This binding is unscoped, so each injection asks AppUpdateManagerFactory for a manager
         * built from the Context in the graph.
         */
        @Provides
        fun bindInAppUpdateManager(context: Context): AppUpdateManager {
            return AppUpdateManagerFactory.create(context)
        }
    }
}
