/*
 * Dagger Factory that builds the scan-product ViewModelProvider.Factory by delegating to
 * ScanProductModule.provideViewModel with seven dependencies. The constructor and create only
 * store the module and seven Providers, and nothing is resolved until get runs. get resolves each
 * Provider once and forwards the instances in the same order as the module method's parameters.
 * The static provideViewModel lets a caller skip Providers and pass instances directly, and this
 * class holds no result between calls.
 */
package com.evtevex.stock.scanproduct.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.android.NetworkSpeedManager;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.barcode.BarcodeBeepService;
import com.evtevex.stock.dctresolver.DctResolver;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase;
import com.evtevex.stock.scanproduct.ScanProductConverter;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ScanProductModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ScanProductModule module;

  private final Provider<ScanProductConverter> productConverterProvider;

  private final Provider<ProductChangeUseCase> productChangeUseCaseProvider;

  private final Provider<DctResolver> dctResolverProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<NetworkSpeedManager> networkSpeedManagerProvider;

  private final Provider<BarcodeBeepService> barcodeBeepServiceProvider;

  public ScanProductModule_ProvideViewModelFactory(ScanProductModule module,
      Provider<ScanProductConverter> productConverterProvider,
      Provider<ProductChangeUseCase> productChangeUseCaseProvider,
      Provider<DctResolver> dctResolverProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Router> routerProvider, Provider<NetworkSpeedManager> networkSpeedManagerProvider,
      Provider<BarcodeBeepService> barcodeBeepServiceProvider) {
    this.module = module;
    this.productConverterProvider = productConverterProvider;
    this.productChangeUseCaseProvider = productChangeUseCaseProvider;
    this.dctResolverProvider = dctResolverProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
    this.networkSpeedManagerProvider = networkSpeedManagerProvider;
    this.barcodeBeepServiceProvider = barcodeBeepServiceProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get resolves all seven Providers again, in argument order from converter to
    // BarcodeBeepService, which also fixes the order in which unscoped dependencies are created.
    // An unscoped dependency therefore comes back as a fresh object on every call.
    return provideViewModel(module, productConverterProvider.get(), productChangeUseCaseProvider.get(), dctResolverProvider.get(), resourceProvider.get(), routerProvider.get(), networkSpeedManagerProvider.get(), barcodeBeepServiceProvider.get());
  }

  public static ScanProductModule_ProvideViewModelFactory create(ScanProductModule module,
      Provider<ScanProductConverter> productConverterProvider,
      Provider<ProductChangeUseCase> productChangeUseCaseProvider,
      Provider<DctResolver> dctResolverProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Router> routerProvider, Provider<NetworkSpeedManager> networkSpeedManagerProvider,
      Provider<BarcodeBeepService> barcodeBeepServiceProvider) {
    return new ScanProductModule_ProvideViewModelFactory(module, productConverterProvider, productChangeUseCaseProvider, dctResolverProvider, resourceProvider, routerProvider, networkSpeedManagerProvider, barcodeBeepServiceProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(ScanProductModule instance,
      ScanProductConverter productConverter, ProductChangeUseCase productChangeUseCase,
      DctResolver dctResolver, ResourceProvider resourceProvider, Router router,
      NetworkSpeedManager networkSpeedManager, BarcodeBeepService barcodeBeepService) {
    // The module instance's own provideViewModel decides how the factory is assembled, and its
    // result passes through checkNotNullProvided before it is returned.
    return Preconditions.checkNotNullProvided(instance.provideViewModel(productConverter, productChangeUseCase, dctResolver, resourceProvider, router, networkSpeedManager, barcodeBeepService));
  }
}
