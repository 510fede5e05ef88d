/*
 * Builds the history list screen's ViewModelProvider.Factory from six dependencies: an error
 * handler, the history list use case, a navigation Router, analytics, a resource provider and a
 * HistoryListConverter. Each is held as a javax.inject Provider and resolved only when get() runs.
 * get() then hands the resolved values to the static provideViewModel, which delegates to
 * HistoryListModule.INSTANCE and passes the module's result through
 * Preconditions.checkNotNullProvided before returning it.
 */
package com.evtevex.stock.history.list.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.history.HistoryListUseCase;
import com.evtevex.stock.history.list.HistoryListConverter;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class HistoryListModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<HistoryListUseCase> historyListUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Resolved lazily, like the other five dependencies, only when get() is called.
   */
  private final Provider<HistoryListConverter> historyListConverterProvider;

  public HistoryListModule_ProvideViewModelFactory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<HistoryListUseCase> historyListUseCaseProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<HistoryListConverter> historyListConverterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.historyListUseCaseProvider = historyListUseCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.historyListConverterProvider = historyListConverterProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same six Providers in the same order.
   */
  public static HistoryListModule_ProvideViewModelFactory create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<HistoryListUseCase> historyListUseCaseProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<HistoryListConverter> historyListConverterProvider) {
    return new HistoryListModule_ProvideViewModelFactory(errorHandlerProvider, historyListUseCaseProvider, routerProvider, analyticsProvider, resourceProvider, historyListConverterProvider);
  }

  /**
   * Usable directly by callers that already hold resolved dependencies, bypassing the Providers.
   */
  public static ViewModelProvider.Factory provideViewModel(ErrorHandler errorHandler,
      HistoryListUseCase historyListUseCase, Router router, Analytics analytics,
      ResourceProvider resourceProvider, HistoryListConverter historyListConverter) {
    // Arguments are forwarded to the module in the same order they arrive; the module is reached
    // through its shared INSTANCE.
    return Preconditions.checkNotNullProvided(HistoryListModule.INSTANCE.provideViewModel(errorHandler, historyListUseCase, router, analytics, resourceProvider, historyListConverter));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every call resolves all six Providers again and asks the module for a factory again; nothing
    // in this class caches the result.
    return provideViewModel(errorHandlerProvider.get(), historyListUseCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), resourceProvider.get(), historyListConverterProvider.get());
  }
}
