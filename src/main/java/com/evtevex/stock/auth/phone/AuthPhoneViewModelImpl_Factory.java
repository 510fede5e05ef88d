/*
 * Builds AuthPhoneViewModelImpl instances from four injected providers: an error handler, the auth
 * phone use case, analytics and a Cicerone router. Callers obtain the factory through create and
 * then call get, which pulls one value from each provider and passes them to newInstance. When the
 * dependencies are already at hand, newInstance can be called directly. The factory holds only the
 * providers, so it keeps no state between calls.
 */
package com.evtevex.stock.auth.phone;

import javax.inject.Provider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class AuthPhoneViewModelImpl_Factory implements Factory<AuthPhoneViewModelImpl> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AuthPhoneUseCase> authPhoneUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Router> routerProvider;

  public AuthPhoneViewModelImpl_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<AuthPhoneUseCase> authPhoneUseCaseProvider, Provider<Analytics> analyticsProvider,
      Provider<Router> routerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.authPhoneUseCaseProvider = authPhoneUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  public static AuthPhoneViewModelImpl_Factory create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AuthPhoneUseCase> authPhoneUseCaseProvider, Provider<Analytics> analyticsProvider,
      Provider<Router> routerProvider) {
    return new AuthPhoneViewModelImpl_Factory(errorHandlerProvider, authPhoneUseCaseProvider, analyticsProvider, routerProvider);
  }

  public static AuthPhoneViewModelImpl newInstance(ErrorHandler errorHandler,
      AuthPhoneUseCase authPhoneUseCase, Analytics analytics, Router router) {
    return new AuthPhoneViewModelImpl(errorHandler, authPhoneUseCase, analytics, router);
  }

  @Override
  public AuthPhoneViewModelImpl get() {
    // Providers are read in constructor-argument order on every call, and newInstance always runs
    // the constructor, so each get yields a new view model.
    return newInstance(errorHandlerProvider.get(), authPhoneUseCaseProvider.get(), analyticsProvider.get(), routerProvider.get());
  }
}
