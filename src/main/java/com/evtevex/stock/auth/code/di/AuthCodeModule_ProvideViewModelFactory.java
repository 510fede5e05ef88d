/*
 * Dagger factory that exposes the ViewModelProvider.Factory built by
 * AuthCodeModule.provideViewModel. It holds the module object itself plus providers for the
 * router, analytics, both use cases and the error handler. Each get call resolves those five
 * providers and calls the module method on the same held module. Nothing is cached here, so each
 * call produces whatever the module returns for that call.
 */
package com.evtevex.stock.auth.code.di;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.auth.AuthCodeUseCase;
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCase;

import dagger.internal.Factory;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import inject.provider.Preconditions;

@SuppressWarnings("all")
public final class AuthCodeModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Held as a plain instance rather than a Provider, so every get call reuses the same module
   * object.
   */
  private final AuthCodeModule module;

  private final Provider<Router> routerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthCodeUseCase> authCodeUseCaseProvider;

  private final Provider<AuthPhoneUseCase> authPhoneUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AuthCodeModule_ProvideViewModelFactory(AuthCodeModule module,
      Provider<Router> routerProvider, Provider<Analytics> analyticsProvider,
      Provider<AuthCodeUseCase> authCodeUseCaseProvider,
      Provider<AuthPhoneUseCase> authPhoneUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.authCodeUseCaseProvider = authCodeUseCaseProvider;
    this.authPhoneUseCaseProvider = authPhoneUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static AuthCodeModule_ProvideViewModelFactory create(AuthCodeModule module,
      Provider<Router> routerProvider, Provider<Analytics> analyticsProvider,
      Provider<AuthCodeUseCase> authCodeUseCaseProvider,
      Provider<AuthPhoneUseCase> authPhoneUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AuthCodeModule_ProvideViewModelFactory(module, routerProvider, analyticsProvider, authCodeUseCaseProvider, authPhoneUseCaseProvider, errorHandlerProvider);
  }

  /**
   * The module's result is passed through Preconditions.d before it is returned.
   */
  public static ViewModelProvider.Factory provideViewModel(AuthCodeModule instance, Router router,
      Analytics analytics, AuthCodeUseCase authCodeUseCase, AuthPhoneUseCase authPhoneUseCase,
      ErrorHandler errorHandler) {
    // The module method takes its arguments in the order router, analytics, code use case, phone
    // use case, error handler; if AuthCodeModule's signature changes, this call has to be
    // reordered to match.
    return Preconditions.checkNotNullProvided(instance.provideViewModel(router, analytics, authCodeUseCase, authPhoneUseCase, errorHandler));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolves the five providers in field order; if any provider throws, the exception propagates
    // before the module method runs.
    return provideViewModel(module, routerProvider.get(), analyticsProvider.get(), authCodeUseCaseProvider.get(), authPhoneUseCaseProvider.get(), errorHandlerProvider.get());
  }
}
