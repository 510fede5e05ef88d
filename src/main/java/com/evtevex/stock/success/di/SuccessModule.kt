package com.evtevex.stock.success.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.sound.NotificationPlaybackManager
import com.evtevex.stock.success.SuccessViewModelImpl
import e6.p_2

object SuccessModule {

    @SuccessScope
    fun provideViewModel(
            router: p_2,
            notificationPlaybackManager: NotificationPlaybackManager,
            analytics: Analytics,
    ): ViewModelProvider.Factory {
        // The view model is built inside this lambda, so it is created only when the factory runs
        // it, not here.
        return ViewModelFactory {
            SuccessViewModelImpl(router, notificationPlaybackManager, analytics)
        }
    }
}
