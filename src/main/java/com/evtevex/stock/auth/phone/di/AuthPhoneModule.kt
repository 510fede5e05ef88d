/*
 * Supplies the view-model factory for the phone-auth screen under AuthPhoneScope.
 */
package com.evtevex.stock.auth.phone.di

import androidx.lifecycle.ViewModelProvider

import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.auth.phone.AuthPhoneViewModelImpl
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCase
import com.evtevex.stock.mvvm.ViewModelFactory

import com.github.terrakok.cicerone.Router

internal object AuthPhoneModule {

    @AuthPhoneScope
    fun provideViewModel(
        errorHandler: ErrorHandler,
        authPhoneUseCase: AuthPhoneUseCase,
        analytics: Analytics,
        router: Router
    ): ViewModelProvider.Factory {
        // Every view model this factory builds receives the same four dependency instances passed
        // in here.
        return ViewModelFactory {
            AuthPhoneViewModelImpl(errorHandler, authPhoneUseCase, analytics, router)
        }
    }
}
