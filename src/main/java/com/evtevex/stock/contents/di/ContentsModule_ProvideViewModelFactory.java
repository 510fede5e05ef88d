/*
 * Produces the ViewModelProvider.Factory that ContentsComponent exposes by handing a Router, two
 * use cases, a ContentsConverter and Analytics to a ContentsModule object. Unlike the
 * companion-based factories in this package, provideViewModel is an instance method, so the module
 * object itself is held and passed in rather than reached statically. This matches
 * ContentsComponentProvider and AppComponent both taking a ContentsModule argument. get() resolves
 * all five providers on every call and keeps no result.
 */
package com.evtevex.stock.contents.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.contents.ContentsConverter;
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ContentsModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Held directly, not behind a Provider, because the module method is invoked on this object.
   */
  private final ContentsModule module;

  private final Provider<Router> routerProvider;

  private final Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider;

  private final Provider<ProductChangeUseCase> productChangeUseCaseProvider;

  private final Provider<ContentsConverter> contentsConverterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ContentsModule_ProvideViewModelFactory(ContentsModule module,
      Provider<Router> routerProvider,
      Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider,
      Provider<ProductChangeUseCase> productChangeUseCaseProvider,
      Provider<ContentsConverter> contentsConverterProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.orderPositionsUseCaseProvider = orderPositionsUseCaseProvider;
    this.productChangeUseCaseProvider = productChangeUseCaseProvider;
    this.contentsConverterProvider = contentsConverterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ContentsModule_ProvideViewModelFactory create(ContentsModule module,
      Provider<Router> routerProvider,
      Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider,
      Provider<ProductChangeUseCase> productChangeUseCaseProvider,
      Provider<ContentsConverter> contentsConverterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ContentsModule_ProvideViewModelFactory(module, routerProvider, orderPositionsUseCaseProvider, productChangeUseCaseProvider, contentsConverterProvider, analyticsProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(ContentsModule instance, Router router,
      OrderPositionsUseCase orderPositionsUseCase,
      ProductChangeUseCase productChangeUseCase, ContentsConverter contentsConverter,
      Analytics analytics) {
    return Preconditions.checkNotNullProvided(instance.provideViewModel(router, orderPositionsUseCase, productChangeUseCase, contentsConverter, analytics));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Arguments follow the module method's order: router, positions use case, product change use
    // case, converter, analytics.
    return provideViewModel(module, routerProvider.get(), orderPositionsUseCaseProvider.get(), productChangeUseCaseProvider.get(), contentsConverterProvider.get(), analyticsProvider.get());
  }
}
