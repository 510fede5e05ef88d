/*
 * Supplies the screen's ViewModelProvider.Factory by resolving router, converter and analytics and
 * passing them to provideViewModel on the HistoryDetailsModule instance it was built with. The
 * result goes through Preconditions.checkNotNullProvided before being returned. Unlike the
 * converter factory, this binding needs a concrete module, so the module is held as a plain field
 * rather than a provider.
 */
package com.evtevex.stock.history.details.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.history.details.HistoryDetailsConverter;

import com.github.terrakok.cicerone.Router;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

@SuppressWarnings("all")
public final class HistoryDetailsModule_ProvideViewModelFactory implements ScopedProvider<ViewModelProvider.Factory> {
  /**
   * The same module object serves every get call, so any state it carries is shared by every
   * factory it produces.
   */
  private final HistoryDetailsModule module;

  private final Provider<Router> routerProvider;

  private final Provider<HistoryDetailsConverter> historyDetailsConverterProvider;

  private final Provider<Analytics> analyticsProvider;

  public HistoryDetailsModule_ProvideViewModelFactory(HistoryDetailsModule module,
      Provider<Router> routerProvider, Provider<HistoryDetailsConverter> historyDetailsConverterProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.historyDetailsConverterProvider = historyDetailsConverterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static HistoryDetailsModule_ProvideViewModelFactory create(HistoryDetailsModule module,
      Provider<Router> routerProvider, Provider<HistoryDetailsConverter> historyDetailsConverterProvider,
      Provider<Analytics> analyticsProvider) {
    return new HistoryDetailsModule_ProvideViewModelFactory(module, routerProvider, historyDetailsConverterProvider, analyticsProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(HistoryDetailsModule instance,
      Router router, HistoryDetailsConverter historyDetailsConverter, Analytics analytics) {
    return Preconditions.checkNotNullProvided(instance.provideViewModel(router, historyDetailsConverter, analytics));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Arguments go in the order router, converter, analytics, which is not the order of
    // HistoryDetailsViewModelImpl's constructor.
    return provideViewModel(module, routerProvider.get(), historyDetailsConverterProvider.get(), analyticsProvider.get());
  }
}
