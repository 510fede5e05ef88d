package com.evtevex.stock.scanlist.di;

import ad.a_2;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.NetworkSpeedManager;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.barcode.BarcodeBeepService;
import com.evtevex.stock.barcode.BarcodeUpdateController;
import com.evtevex.stock.domain.controller.CourierStatusController;
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase;

import e6.p_2;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Every get() resolves all nine providers again and asks the module for a new factory. Nothing is
 * cached in this class.
 */
public final class ScanListModule_ProvideViewModelFactory implements c_2<ViewModelProvider.Factory> {
  private final ScanListModule module;

  private final a_2<p_2> routerProvider;

  private final a_2<OrderPositionsUseCase> orderPositionsUseCaseProvider;

  private final a_2<ProductChangeUseCase> productChangeUseCaseProvider;

  private final a_2<BarcodeUpdateController> barcodeUpdateControllerProvider;

  private final a_2<BarcodeBeepService> barcodeBeepServiceProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<NetworkSpeedManager> networkSpeedManagerProvider;

  private final a_2<CourierStatusController> courierStatusControllerProvider;

  /**
   * All nine dependency types are distinct, so a swapped argument in the constructor, create or
   * provideViewModel fails to compile rather than wiring the wrong object.
   */
  public ScanListModule_ProvideViewModelFactory(ScanListModule module, a_2<p_2> routerProvider,
      a_2<OrderPositionsUseCase> orderPositionsUseCaseProvider,
      a_2<ProductChangeUseCase> productChangeUseCaseProvider,
      a_2<BarcodeUpdateController> barcodeUpdateControllerProvider,
      a_2<BarcodeBeepService> barcodeBeepServiceProvider, a_2<Analytics> analyticsProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<NetworkSpeedManager> networkSpeedManagerProvider,
      a_2<CourierStatusController> courierStatusControllerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.orderPositionsUseCaseProvider = orderPositionsUseCaseProvider;
    this.productChangeUseCaseProvider = productChangeUseCaseProvider;
    this.barcodeUpdateControllerProvider = barcodeUpdateControllerProvider;
    this.barcodeBeepServiceProvider = barcodeBeepServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.networkSpeedManagerProvider = networkSpeedManagerProvider;
    this.courierStatusControllerProvider = courierStatusControllerProvider;
  }

  public static ScanListModule_ProvideViewModelFactory create(ScanListModule module,
      a_2<p_2> routerProvider,
      a_2<OrderPositionsUseCase> orderPositionsUseCaseProvider,
      a_2<ProductChangeUseCase> productChangeUseCaseProvider,
      a_2<BarcodeUpdateController> barcodeUpdateControllerProvider,
      a_2<BarcodeBeepService> barcodeBeepServiceProvider, a_2<Analytics> analyticsProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<NetworkSpeedManager> networkSpeedManagerProvider,
      a_2<CourierStatusController> courierStatusControllerProvider) {
    return new ScanListModule_ProvideViewModelFactory(module, routerProvider,
        orderPositionsUseCaseProvider, productChangeUseCaseProvider,
        barcodeUpdateControllerProvider, barcodeBeepServiceProvider, analyticsProvider,
        resourceProvider, networkSpeedManagerProvider, courierStatusControllerProvider);
  }

  /**
   * This static entry point lets callers that already hold the dependencies build the factory
   * without going through the providers.
   */
  public static ViewModelProvider.Factory provideViewModel(ScanListModule instance, p_2 router,
      OrderPositionsUseCase orderPositionsUseCase, ProductChangeUseCase productChangeUseCase,
      BarcodeUpdateController barcodeUpdateController, BarcodeBeepService barcodeBeepService,
      Analytics analytics, ResourceProvider resourceProvider,
      NetworkSpeedManager networkSpeedManager, CourierStatusController courierStatusController) {
    return e_2.d(instance.provideViewModel(router, orderPositionsUseCase, productChangeUseCase, barcodeUpdateController, barcodeBeepService, analytics, resourceProvider, networkSpeedManager, courierStatusController));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are queried in declaration order, once each per call. Any side effect of a
    // provider's get() therefore repeats on every factory request.
    return provideViewModel(module, routerProvider.get(), orderPositionsUseCaseProvider.get(), productChangeUseCaseProvider.get(), barcodeUpdateControllerProvider.get(), barcodeBeepServiceProvider.get(), analyticsProvider.get(), resourceProvider.get(), networkSpeedManagerProvider.get(), courierStatusControllerProvider.get());
  }
}
