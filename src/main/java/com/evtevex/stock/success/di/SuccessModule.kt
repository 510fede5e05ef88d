/*
 * Supplies the success screen's ViewModelProvider.Factory under @SuccessScope, building
 * SuccessViewModelImpl from the injected router, notification playback manager and analytics.
 */
package com.evtevex.stock.success.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.sound.NotificationPlaybackManager
import com.evtevex.stock.success.SuccessViewModelImpl
import com.github.terrakok.cicerone.Router

object SuccessModule {

    @SuccessScope
    fun provideViewModel(
            router: Router,
            notificationPlaybackManager: NotificationPlaybackManager,
            analytics: Analytics,
    ): ViewModelProvider.Factory {
        // ViewModelFactory receives a lambda instead of an instance, so creating the view model is
        // left to that factory.
        return ViewModelFactory {
            SuccessViewModelImpl(router, notificationPlaybackManager, analytics)
        }
    }
}
