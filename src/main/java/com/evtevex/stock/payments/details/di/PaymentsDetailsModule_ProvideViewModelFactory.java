/*
 * Supplies the ViewModelProvider.Factory that PaymentsDetailsComponent exposes. Unlike the
 * companion factories, it keeps a PaymentsDetailsModule instance and calls provideViewModel on it.
 * This makes the module handed to PaymentsDetailsComponentProvider the object that builds the
 * factory. get() resolves six dependencies (error handler, router, analytics, resource provider,
 * use case and converter) and forwards them in that fixed order.
 */
package com.evtevex.stock.payments.details.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.payments.details.domain.PaymentsDetailsUseCase;
import com.evtevex.stock.payments.details.presentation.PaymentsDetailsConverter;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;
import inject.provider.Preconditions;

public final class PaymentsDetailsModule_ProvideViewModelFactory implements Provider<ViewModelProvider.Factory> {
  /**
   * The module instance is fixed at construction; provideViewModel is an instance method, so it is
   * reached through this object rather than through the Companion like the other bindings.
   */
  private final PaymentsDetailsModule module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PaymentsDetailsUseCase> paymentsDetailsUseCaseProvider;

  private final Provider<PaymentsDetailsConverter> paymentsDetailsConverterProvider;

  public PaymentsDetailsModule_ProvideViewModelFactory(PaymentsDetailsModule module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<PaymentsDetailsUseCase> paymentsDetailsUseCaseProvider,
      Provider<PaymentsDetailsConverter> paymentsDetailsConverterProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.paymentsDetailsUseCaseProvider = paymentsDetailsUseCaseProvider;
    this.paymentsDetailsConverterProvider = paymentsDetailsConverterProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every provider is asked on each get(), in parameter order, so a provider that throws stops
    // the call before the module is invoked.
    return provideViewModel(module, errorHandlerProvider.get(), routerProvider.get(), analyticsProvider.get(), resourceProvider.get(), paymentsDetailsUseCaseProvider.get(), paymentsDetailsConverterProvider.get());
  }

  public static PaymentsDetailsModule_ProvideViewModelFactory create(
      PaymentsDetailsModule module, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Router> routerProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PaymentsDetailsUseCase> paymentsDetailsUseCaseProvider,
      Provider<PaymentsDetailsConverter> paymentsDetailsConverterProvider) {
    return new PaymentsDetailsModule_ProvideViewModelFactory(module, errorHandlerProvider, routerProvider, analyticsProvider, resourceProvider, paymentsDetailsUseCaseProvider, paymentsDetailsConverterProvider);
  }

  /**
   * Takes the module explicitly as instance so the call can be static; the six dependencies must
   * follow this order, and the returned factory passes through Preconditions.checkNotNull.
   */
  public static ViewModelProvider.Factory provideViewModel(PaymentsDetailsModule instance,
      ErrorHandler errorHandler, Router router, Analytics analytics,
      ResourceProvider resourceProvider, PaymentsDetailsUseCase paymentsDetailsUseCase,
      PaymentsDetailsConverter paymentsDetailsConverter) {
    return Preconditions.checkNotNull(instance.provideViewModel(errorHandler, router, analytics, resourceProvider, paymentsDetailsUseCase, paymentsDetailsConverter));
  }
}
