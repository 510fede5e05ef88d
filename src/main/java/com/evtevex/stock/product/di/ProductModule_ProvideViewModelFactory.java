package com.evtevex.stock.product.di;

import provider.Factory;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.NetworkSpeedManager;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.dctresolver.DctResolver;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase;
import com.evtevex.stock.product.ProductChangeConverter;
import com.evtevex.stock.product.ProductConverter;

import navigation.Router;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ProductModule_ProvideViewModelFactory implements ScopedProvider<ViewModelProvider.Factory> {
  private final ProductModule module;

  private final Factory<ProductConverter> productConverterProvider;

  private final Factory<ProductChangeConverter> productChangeConverterProvider;

  private final Factory<ProductChangeUseCase> productChangeUseCaseProvider;

  private final Factory<Analytics> analyticsProvider;

  private final Factory<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

  private final Factory<DctResolver> dctResolverProvider;

  private final Factory<ResourceProvider> resourceProvider;

  private final Factory<Router> routerProvider;

  private final Factory<NetworkSpeedManager> networkSpeedManagerProvider;

  public ProductModule_ProvideViewModelFactory(ProductModule module,
      Factory<ProductConverter> productConverterProvider,
      Factory<ProductChangeConverter> productChangeConverterProvider,
      Factory<ProductChangeUseCase> productChangeUseCaseProvider,
      Factory<Analytics> analyticsProvider,
      Factory<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      Factory<DctResolver> dctResolverProvider, Factory<ResourceProvider> resourceProvider,
      Factory<Router> routerProvider, Factory<NetworkSpeedManager> networkSpeedManagerProvider) {
    this.module = module;
    this.productConverterProvider = productConverterProvider;
    this.productChangeConverterProvider = productChangeConverterProvider;
    this.productChangeUseCaseProvider = productChangeUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
    this.dctResolverProvider = dctResolverProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
    this.networkSpeedManagerProvider = networkSpeedManagerProvider;
  }

  public static ProductModule_ProvideViewModelFactory create(ProductModule module,
      Factory<ProductConverter> productConverterProvider,
      Factory<ProductChangeConverter> productChangeConverterProvider,
      Factory<ProductChangeUseCase> productChangeUseCaseProvider,
      Factory<Analytics> analyticsProvider,
      Factory<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      Factory<DctResolver> dctResolverProvider, Factory<ResourceProvider> resourceProvider,
      Factory<Router> routerProvider, Factory<NetworkSpeedManager> networkSpeedManagerProvider) {
    return new ProductModule_ProvideViewModelFactory(module, productConverterProvider, productChangeConverterProvider, productChangeUseCaseProvider, analyticsProvider, appConfigDataSourceProvider, dctResolverProvider, resourceProvider, routerProvider, networkSpeedManagerProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(ProductModule instance,
      ProductConverter productConverter, ProductChangeConverter productChangeConverter,
      ProductChangeUseCase productChangeUseCase, Analytics analytics,
      TestableRemoteConfigDataSource appConfigDataSource, DctResolver dctResolver,
      ResourceProvider resourceProvider, Router router,
      NetworkSpeedManager networkSpeedManager) {
    return Preconditions.checkNotNullProvided(instance.provideViewModel(productConverter, productChangeConverter, productChangeUseCase, analytics, appConfigDataSource, dctResolver, resourceProvider, router, networkSpeedManager));
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(module, productConverterProvider.get(), productChangeConverterProvider.get(), productChangeUseCaseProvider.get(), analyticsProvider.get(), appConfigDataSourceProvider.get(), dctResolverProvider.get(), resourceProvider.get(), routerProvider.get(), networkSpeedManagerProvider.get());
  }
}
