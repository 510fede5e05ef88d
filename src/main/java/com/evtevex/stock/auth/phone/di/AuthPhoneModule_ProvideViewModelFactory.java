/*
 * Supplies the ViewModelProvider.Factory for the phone auth screen by delegating to the
 * provideViewModel method of AuthPhoneModule's shared INSTANCE. It takes the same four
 * dependencies as the view model itself: error handler, auth phone use case, analytics and router.
 * They are held as providers and resolved only when get is called. The static provideViewModel
 * lets callers skip the providers and pass ready objects.
 */
package com.evtevex.stock.auth.phone.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

@SuppressWarnings("unchecked")
public final class AuthPhoneModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AuthPhoneUseCase> authPhoneUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Router> routerProvider;

  public AuthPhoneModule_ProvideViewModelFactory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<AuthPhoneUseCase> authPhoneUseCaseProvider, Provider<Analytics> analyticsProvider,
      Provider<Router> routerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.authPhoneUseCaseProvider = authPhoneUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  public static AuthPhoneModule_ProvideViewModelFactory create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AuthPhoneUseCase> authPhoneUseCaseProvider, Provider<Analytics> analyticsProvider,
      Provider<Router> routerProvider) {
    return new AuthPhoneModule_ProvideViewModelFactory(errorHandlerProvider, authPhoneUseCaseProvider, analyticsProvider, routerProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(ErrorHandler errorHandler,
      AuthPhoneUseCase authPhoneUseCase, Analytics analytics, Router router) {
    // Whether repeated get calls return the same factory is decided by the module method; this
    // class adds no caching, only the checkNotNullProvided pass over the result.
    return Preconditions.checkNotNullProvided(AuthPhoneModule.INSTANCE.provideViewModel(errorHandler, authPhoneUseCase, analytics, router));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call pulls a fresh value from every provider, in argument order.
    return provideViewModel(errorHandlerProvider.get(), authPhoneUseCaseProvider.get(), analyticsProvider.get(), routerProvider.get());
  }
}
