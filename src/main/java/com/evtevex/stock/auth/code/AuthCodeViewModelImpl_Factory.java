/*
 * Dagger factory that assembles AuthCodeViewModelImpl from six providers: analytics, the code and
 * phone use cases, the router, a phone String and an error handler. get resolves every provider
 * and passes the results to newInstance, which calls the constructor with them in the same order.
 * Nothing is cached here, so each get call yields a new view model, and whether dependencies are
 * shared depends only on how the providers themselves are scoped.
 */
package com.evtevex.stock.auth.code;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.auth.AuthCodeUseCase;
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCase;

import dagger.internal.Factory;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AuthCodeViewModelImpl_Factory implements Factory<AuthCodeViewModelImpl> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthCodeUseCase> authCodeUseCaseProvider;

  private final Provider<AuthPhoneUseCase> authPhoneUseCaseProvider;

  private final Provider<Router> routerProvider;

  /**
   * Supplies the String that is passed as the view model's phone argument.
   */
  private final Provider<String> phoneProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AuthCodeViewModelImpl_Factory(Provider<Analytics> analyticsProvider,
      Provider<AuthCodeUseCase> authCodeUseCaseProvider,
      Provider<AuthPhoneUseCase> authPhoneUseCaseProvider, Provider<Router> routerProvider,
      Provider<String> phoneProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.authCodeUseCaseProvider = authCodeUseCaseProvider;
    this.authPhoneUseCaseProvider = authPhoneUseCaseProvider;
    this.routerProvider = routerProvider;
    this.phoneProvider = phoneProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static AuthCodeViewModelImpl_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AuthCodeUseCase> authCodeUseCaseProvider,
      Provider<AuthPhoneUseCase> authPhoneUseCaseProvider, Provider<Router> routerProvider,
      Provider<String> phoneProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new AuthCodeViewModelImpl_Factory(analyticsProvider, authCodeUseCaseProvider, authPhoneUseCaseProvider, routerProvider, phoneProvider, errorHandlerProvider);
  }

  /**
   * Arguments are passed positionally to the AuthCodeViewModelImpl constructor with no checks, so
   * their order must match that constructor exactly.
   */
  public static AuthCodeViewModelImpl newInstance(Analytics analytics,
      AuthCodeUseCase authCodeUseCase, AuthPhoneUseCase authPhoneUseCase, Router router,
      String phone, ErrorHandler errorHandler) {
    return new AuthCodeViewModelImpl(analytics, authCodeUseCase, authPhoneUseCase, router, phone, errorHandler);
  }

  @Override
  public AuthCodeViewModelImpl get() {
    // Providers are resolved left to right, so analytics is obtained first and the error handler
    // last, before the constructor runs.
    return newInstance(analyticsProvider.get(), authCodeUseCaseProvider.get(), authPhoneUseCaseProvider.get(), routerProvider.get(), phoneProvider.get(), errorHandlerProvider.get());
  }
}
