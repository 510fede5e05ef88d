package com.evtevex.stock.payments.list.di;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.payments.list.domain.PaymentsUseCase;
import com.evtevex.stock.payments.list.presentation.PaymentsConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class PaymentsModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PaymentsUseCase> paymentsUseCaseProvider;

  private final Provider<PaymentsConverter> paymentsConverterProvider;

  public PaymentsModule_ProvideViewModelFactory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<Router> routerProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<PaymentsUseCase> paymentsUseCaseProvider,
      Provider<PaymentsConverter> paymentsConverterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.paymentsUseCaseProvider = paymentsUseCaseProvider;
    this.paymentsConverterProvider = paymentsConverterProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(errorHandlerProvider.get(), routerProvider.get(), analyticsProvider.get(), resourceProvider.get(), paymentsUseCaseProvider.get(), paymentsConverterProvider.get());
  }

  public static PaymentsModule_ProvideViewModelFactory create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<PaymentsUseCase> paymentsUseCaseProvider,
      Provider<PaymentsConverter> paymentsConverterProvider) {
    return new PaymentsModule_ProvideViewModelFactory(errorHandlerProvider, routerProvider, analyticsProvider, resourceProvider, paymentsUseCaseProvider, paymentsConverterProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(ErrorHandler errorHandler, Router router,
      Analytics analytics, ResourceProvider resourceProvider, PaymentsUseCase paymentsUseCase,
      PaymentsConverter paymentsConverter) {
    return Preconditions.checkNotNullProvided(PaymentsModule.INSTANCE.provideViewModel(errorHandler, router, analytics, resourceProvider, paymentsUseCase, paymentsConverter));
  }
}
