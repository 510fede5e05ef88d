/*
 * Dagger factory that produces the scan-list ViewModelProvider.Factory. The constructor and create
 * only store the module and nine dependency providers. get resolves every provider in parameter
 * order and passes the results to the module's provideViewModel through the static helper, which
 * returns what Preconditions.checkNotNullProvided gives back.
 */
package com.evtevex.stock.scanlist.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.NetworkSpeedManager;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.barcode.BarcodeBeepService;
import com.evtevex.stock.barcode.BarcodeUpdateController;
import com.evtevex.stock.domain.controller.CourierStatusController;
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ScanListModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Module whose provideViewModel does the actual construction; get() calls it with resolved
   * dependencies.
   */
  private final ScanListModule module;

  /**
   * Each provider below is resolved only inside get(), never at construction, so the providers'
   * own scoping decides whether instances are shared.
   */
  private final Provider<Router> routerProvider;

  private final Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider;

  private final Provider<ProductChangeUseCase> productChangeUseCaseProvider;

  private final Provider<BarcodeUpdateController> barcodeUpdateControllerProvider;

  private final Provider<BarcodeBeepService> barcodeBeepServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NetworkSpeedManager> networkSpeedManagerProvider;

  private final Provider<CourierStatusController> courierStatusControllerProvider;

  /**
   * Stores references only; no provider is called here, so creating this factory builds no
   * dependencies.
   */
  public ScanListModule_ProvideViewModelFactory(ScanListModule module, Provider<Router> routerProvider,
      Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider,
      Provider<ProductChangeUseCase> productChangeUseCaseProvider,
      Provider<BarcodeUpdateController> barcodeUpdateControllerProvider,
      Provider<BarcodeBeepService> barcodeBeepServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<NetworkSpeedManager> networkSpeedManagerProvider,
      Provider<CourierStatusController> courierStatusControllerProvider) {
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

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static ScanListModule_ProvideViewModelFactory create(ScanListModule module,
      Provider<Router> routerProvider,
      Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider,
      Provider<ProductChangeUseCase> productChangeUseCaseProvider,
      Provider<BarcodeUpdateController> barcodeUpdateControllerProvider,
      Provider<BarcodeBeepService> barcodeBeepServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<NetworkSpeedManager> networkSpeedManagerProvider,
      Provider<CourierStatusController> courierStatusControllerProvider) {
    return new ScanListModule_ProvideViewModelFactory(module, routerProvider,
        orderPositionsUseCaseProvider, productChangeUseCaseProvider,
        barcodeUpdateControllerProvider, barcodeBeepServiceProvider, analyticsProvider,
        resourceProvider, networkSpeedManagerProvider, courierStatusControllerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the factory directly. The argument
   * order must match the module method's, because the arguments are passed straight through in
   * order.
   */
  public static ViewModelProvider.Factory provideViewModel(ScanListModule instance, Router router,
      OrderPositionsUseCase orderPositionsUseCase, ProductChangeUseCase productChangeUseCase,
      BarcodeUpdateController barcodeUpdateController, BarcodeBeepService barcodeBeepService,
      Analytics analytics, ResourceProvider resourceProvider,
      NetworkSpeedManager networkSpeedManager, CourierStatusController courierStatusController) {
    return Preconditions.checkNotNullProvided(instance.provideViewModel(router, orderPositionsUseCase, productChangeUseCase, barcodeUpdateController, barcodeBeepService, analytics, resourceProvider, networkSpeedManager, courierStatusController));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every call resolves all nine providers afresh, from router through courierStatusController,
    // and invokes the module again. Whether the results are new objects depends on the scoping of
    // those providers and of the module method.
    return provideViewModel(module, routerProvider.get(), orderPositionsUseCaseProvider.get(), productChangeUseCaseProvider.get(), barcodeUpdateControllerProvider.get(), barcodeBeepServiceProvider.get(), analyticsProvider.get(), resourceProvider.get(), networkSpeedManagerProvider.get(), courierStatusControllerProvider.get());
  }
}
