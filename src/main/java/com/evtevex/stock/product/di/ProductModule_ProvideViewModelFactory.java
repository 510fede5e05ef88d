package com.evtevex.stock.product.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.NetworkSpeedManager;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.dctresolver.DctResolver;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase;
import com.evtevex.stock.product.ProductChangeConverter;
import com.evtevex.stock.product.ProductConverter;

import com.github.terrakok.cicerone.Router;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ProductModule_ProvideViewModelFactory implements ScopedProvider<ViewModelProvider.Factory> {
  private final ProductModule module;

  private final Provider<ProductConverter> productConverterProvider;

  private final Provider<ProductChangeConverter> productChangeConverterProvider;

  private final Provider<ProductChangeUseCase> productChangeUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

  private final Provider<DctResolver> dctResolverProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<NetworkSpeedManager> networkSpeedManagerProvider;

  public ProductModule_ProvideViewModelFactory(ProductModule module,
      Provider<ProductConverter> productConverterProvider,
      Provider<ProductChangeConverter> productChangeConverterProvider,
      Provider<ProductChangeUseCase> productChangeUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      Provider<DctResolver> dctResolverProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Router> routerProvider, Provider<NetworkSpeedManager> networkSpeedManagerProvider) {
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
      Provider<ProductConverter> productConverterProvider,
      Provider<ProductChangeConverter> productChangeConverterProvider,
      Provider<ProductChangeUseCase> productChangeUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      Provider<DctResolver> dctResolverProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Router> routerProvider, Provider<NetworkSpeedManager> networkSpeedManagerProvider) {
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
