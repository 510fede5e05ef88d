/*
 * Supplies a ViewModelProvider.Factory for the ScanListPDT graph by delegating to an instance
 * method of ScanListPDTModule. The constructor, or create, stores the module and nine dependency
 * providers. get then resolves every provider in a fixed order and hands the values, with the
 * module, to the static provideViewModel, which calls the module and passes the result through
 * Preconditions.checkNotNullProvided. Nothing is cached here, so each get call asks the module for
 * a new factory unless the component wiring caches this binding.
 */
package com.evtevex.stock.scanlistpdt.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.NetworkSpeedManager;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.barcode.BarcodeBeepService;
import com.evtevex.stock.dctresolver.DctResolver;
import com.evtevex.stock.domain.controller.CourierStatusController;
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ScanListPDTModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The module instance is held because provideViewModel is an instance method, not a static one,
   * which is also why the component provider takes the module as an argument.
   */
  private final ScanListPDTModule module;

  /**
   * Each Provider field defers lookup until get runs, so dependencies are resolved on every call
   * rather than once at construction.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ProductChangeUseCase> productChangeUseCaseProvider;

  private final Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider;

  private final Provider<BarcodeBeepService> barcodeBeepServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DctResolver> dctResolverProvider;

  private final Provider<NetworkSpeedManager> networkSpeedManagerProvider;

  private final Provider<CourierStatusController> courierStatusControllerProvider;

  /**
   * Arguments are stored unchanged and no provider is invoked yet, so building this factory never
   * creates any dependency.
   */
  public ScanListPDTModule_ProvideViewModelFactory(ScanListPDTModule module,
      Provider<Router> routerProvider, Provider<ProductChangeUseCase> productChangeUseCaseProvider,
      Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider,
      Provider<BarcodeBeepService> barcodeBeepServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<DctResolver> dctResolverProvider,
      Provider<NetworkSpeedManager> networkSpeedManagerProvider,
      Provider<CourierStatusController> courierStatusControllerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.productChangeUseCaseProvider = productChangeUseCaseProvider;
    this.orderPositionsUseCaseProvider = orderPositionsUseCaseProvider;
    this.barcodeBeepServiceProvider = barcodeBeepServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.dctResolverProvider = dctResolverProvider;
    this.networkSpeedManagerProvider = networkSpeedManagerProvider;
    this.courierStatusControllerProvider = courierStatusControllerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Argument order must match the parameter list of provideViewModel exactly. Providers are
    // called left to right, router first and courier status controller last, so any side effects
    // of resolution happen in that order.
    return provideViewModel(module, routerProvider.get(), productChangeUseCaseProvider.get(), orderPositionsUseCaseProvider.get(), barcodeBeepServiceProvider.get(), analyticsProvider.get(), resourceProvider.get(), dctResolverProvider.get(), networkSpeedManagerProvider.get(), courierStatusControllerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same parameters in the same order.
   */
  public static ScanListPDTModule_ProvideViewModelFactory create(ScanListPDTModule module,
      Provider<Router> routerProvider, Provider<ProductChangeUseCase> productChangeUseCaseProvider,
      Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider,
      Provider<BarcodeBeepService> barcodeBeepServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<DctResolver> dctResolverProvider,
      Provider<NetworkSpeedManager> networkSpeedManagerProvider,
      Provider<CourierStatusController> courierStatusControllerProvider) {
    return new ScanListPDTModule_ProvideViewModelFactory(module, routerProvider, productChangeUseCaseProvider, orderPositionsUseCaseProvider, barcodeBeepServiceProvider, analyticsProvider, resourceProvider, dctResolverProvider, networkSpeedManagerProvider, courierStatusControllerProvider);
  }

  /**
   * Use this when the dependencies are already resolved and no provider wrappers are needed. The
   * module's result goes through Preconditions.d before it is returned.
   */
  public static ViewModelProvider.Factory provideViewModel(ScanListPDTModule instance,
      Router router, ProductChangeUseCase productChangeUseCase,
      OrderPositionsUseCase orderPositionsUseCase, BarcodeBeepService barcodeBeepService,
      Analytics analytics, ResourceProvider resourceProvider, DctResolver dctResolver,
      NetworkSpeedManager networkSpeedManager, CourierStatusController courierStatusController) {
    // Delegates to the module with the arguments in the order received. A null instance argument
    // makes this call fail with NullPointerException.
    return Preconditions.checkNotNullProvided(instance.provideViewModel(router, productChangeUseCase, orderPositionsUseCase, barcodeBeepService, analytics, resourceProvider, dctResolver, networkSpeedManager, courierStatusController));
  }
}
