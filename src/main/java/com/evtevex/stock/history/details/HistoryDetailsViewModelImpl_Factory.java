/*
 * Creates HistoryDetailsViewModelImpl objects for dependency injection from four providers:
 * router, order model, analytics and converter. get resolves all four and forwards them to
 * newInstance, which calls the constructor in that same parameter order; create and the public
 * constructor are two equivalent ways to build the factory.
 */
package com.evtevex.stock.history.details;

import javax.inject.Provider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.features.order.model.OrderModel;

import com.github.terrakok.cicerone.Router;

import inject.provider.ScopedProvider;

@SuppressWarnings("all")
public final class HistoryDetailsViewModelImpl_Factory implements ScopedProvider<HistoryDetailsViewModelImpl> {
  private final Provider<Router> routerProvider;

  /**
   * Supplies the order whose details are shown; like the other providers it is resolved at each
   * get, not at construction.
   */
  private final Provider<OrderModel> modelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<HistoryDetailsConverter> historyDetailsConverterProvider;

  public HistoryDetailsViewModelImpl_Factory(Provider<Router> routerProvider,
      Provider<OrderModel> modelProvider, Provider<Analytics> analyticsProvider,
      Provider<HistoryDetailsConverter> historyDetailsConverterProvider) {
    this.routerProvider = routerProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.historyDetailsConverterProvider = historyDetailsConverterProvider;
  }

  public static HistoryDetailsViewModelImpl_Factory create(Provider<Router> routerProvider,
      Provider<OrderModel> modelProvider, Provider<Analytics> analyticsProvider,
      Provider<HistoryDetailsConverter> historyDetailsConverterProvider) {
    return new HistoryDetailsViewModelImpl_Factory(routerProvider, modelProvider, analyticsProvider, historyDetailsConverterProvider);
  }

  public static HistoryDetailsViewModelImpl newInstance(Router router, OrderModel model,
      Analytics analytics, HistoryDetailsConverter historyDetailsConverter) {
    return new HistoryDetailsViewModelImpl(router, model, analytics, historyDetailsConverter);
  }

  @Override
  public HistoryDetailsViewModelImpl get() {
    // The providers are resolved left to right, so the argument order here must match
    // newInstance's router, model, analytics, converter signature, which differs from the order
    // HistoryDetailsModule_ProvideViewModelFactory uses.
    return newInstance(routerProvider.get(), modelProvider.get(), analyticsProvider.get(), historyDetailsConverterProvider.get());
  }
}
