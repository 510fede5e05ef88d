/*
 * Dagger module that supplies the auth-code screen's ViewModelProvider.Factory within
 * AuthCodeScope. The phone given when the module is built is captured and passed, along with the
 * injected router, analytics, both use cases and the error handler, to each AuthCodeViewModelImpl
 * the factory creates.
 */
package com.evtevex.stock.auth.code.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.auth.code.AuthCodeViewModelImpl
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.auth.AuthCodeUseCase
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCase
import com.evtevex.stock.mvvm.ViewModelFactory
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides

@Module
class AuthCodeModule(
    val phone: String
) {

    /**
     * The phone comes from the module instance, not from the graph, so each phone number needs a
     * new AuthCodeModule.
     */
    @Provides
    @AuthCodeScope
    fun provideViewModel(
        router: Router,
        analytics: Analytics,
        authCodeUseCase: AuthCodeUseCase,
        authPhoneUseCase: AuthPhoneUseCase,
        errorHandler: ErrorHandler
    ): ViewModelProvider.Factory {
        return ViewModelFactory {
            AuthCodeViewModelImpl(
                analytics,
                authCodeUseCase,
                authPhoneUseCase,
                router,
                phone,
                errorHandler
            )
        }
    }
}
