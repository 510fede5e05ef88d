package com.evtevex.stock.history.list.di;

import ad.a_2;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.history.HistoryListUseCase;
import com.evtevex.stock.history.list.HistoryListConverter;

import e6.p_2;

import inject.provider.c_2;
import inject.provider.e_2;

public final class HistoryListModule_ProvideViewModelFactory implements c_2<ViewModelProvider.Factory> {
  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<HistoryListUseCase> historyListUseCaseProvider;

  private final a_2<p_2> routerProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<HistoryListConverter> historyListConverterProvider;

  /**
   * Only stores the six providers; none is resolved until get() runs.
   */
  public HistoryListModule_ProvideViewModelFactory(a_2<ErrorHandler> errorHandlerProvider,
      a_2<HistoryListUseCase> historyListUseCaseProvider, a_2<p_2> routerProvider,
      a_2<Analytics> analyticsProvider, a_2<ResourceProvider> resourceProvider,
      a_2<HistoryListConverter> historyListConverterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.historyListUseCaseProvider = historyListUseCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.historyListConverterProvider = historyListConverterProvider;
  }

  public static HistoryListModule_ProvideViewModelFactory create(a_2<ErrorHandler> errorHandlerProvider,
      a_2<HistoryListUseCase> historyListUseCaseProvider, a_2<p_2> routerProvider,
      a_2<Analytics> analyticsProvider, a_2<ResourceProvider> resourceProvider,
      a_2<HistoryListConverter> historyListConverterProvider) {
    return new HistoryListModule_ProvideViewModelFactory(errorHandlerProvider, historyListUseCaseProvider, routerProvider, analyticsProvider, resourceProvider, historyListConverterProvider);
  }

  /**
   * Lets a caller holding ready instances build the factory directly. Arguments must follow this
   * parameter order when forwarded to the module.
   */
  public static ViewModelProvider.Factory provideViewModel(ErrorHandler errorHandler,
      HistoryListUseCase historyListUseCase, p_2 router, Analytics analytics,
      ResourceProvider resourceProvider, HistoryListConverter historyListConverter) {
    return e_2.d(HistoryListModule.INSTANCE.provideViewModel(errorHandler, historyListUseCase, router, analytics, resourceProvider, historyListConverter));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every call resolves all six dependencies and yields a new factory. This class keeps no
    // instance between calls, so any sharing has to come from the providers themselves.
    return provideViewModel(errorHandlerProvider.get(), historyListUseCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), resourceProvider.get(), historyListConverterProvider.get());
  }
}
