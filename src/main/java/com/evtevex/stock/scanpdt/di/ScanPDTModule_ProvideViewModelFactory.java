/*
 * Builds the ViewModelProvider.Factory for the ScanPDT screen by resolving twelve dependencies
 * from their Providers and delegating to provideViewModel on a held ScanPDTModule instance. The
 * constructor only stores the module and the providers, and nothing is resolved until get() runs.
 * get() calls each Provider once, in a fixed order, and passes the values to the static
 * provideViewModel. That method forwards them unchanged to the module and passes the module's
 * result through Preconditions.checkNotNullProvided. Code that already holds concrete dependencies
 * can call the static method directly and skip the Providers.
 */
package com.evtevex.stock.scanpdt.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.barcode.BarcodeBeepService;
import com.evtevex.stock.dctresolver.DctResolver;
import com.evtevex.stock.domain.controller.CancelledOrderController;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCase;
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase;
import com.evtevex.stock.domain.usecase.product.AddProductUseCase;
import com.evtevex.stock.domain.validator.QrCodeValidator;
import com.evtevex.stock.scanpdt.ScanPDTConverter;

import com.github.terrakok.cicerone.Router;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanPDTModule_ProvideViewModelFactory implements ScopedProvider<ViewModelProvider.Factory> {
  // Held directly rather than through a Provider, because the factory calls an instance method on
  // this specific module.
  private final ScanPDTModule module;

  private final Provider<Router> routerProvider;

  private final Provider<BarcodeUseCase> barcodeUseCaseProvider;

  private final Provider<BarcodeBeepService> barcodeBeepServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // The same ResourceProvider type the converter factory consumes; here it is forwarded straight
  // to the module as its own argument.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AddProductUseCase> addProductUseCaseProvider;

  private final Provider<AddChangeUseCase> addChangeUseCaseProvider;

  private final Provider<ScanPDTConverter> scanPDTConverterProvider;

  private final Provider<DctResolver> dctResolverProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<QrCodeValidator> qrCodeValidatorProvider;

  private final Provider<CancelledOrderController> cancelledOrderControllerProvider;

  // Only stores its arguments and neither resolves nor checks them, so a null Provider would
  // surface only when get() dereferences it.
  public ScanPDTModule_ProvideViewModelFactory(ScanPDTModule module,
      Provider<Router> routerProvider,
      Provider<BarcodeUseCase> barcodeUseCaseProvider,
      Provider<BarcodeBeepService> barcodeBeepServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AddProductUseCase> addProductUseCaseProvider,
      Provider<AddChangeUseCase> addChangeUseCaseProvider,
      Provider<ScanPDTConverter> scanPDTConverterProvider,
      Provider<DctResolver> dctResolverProvider, Provider<Analytics> analyticsProvider,
      Provider<QrCodeValidator> qrCodeValidatorProvider,
      Provider<CancelledOrderController> cancelledOrderControllerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.barcodeUseCaseProvider = barcodeUseCaseProvider;
    this.barcodeBeepServiceProvider = barcodeBeepServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceProvider = resourceProvider;
    this.addProductUseCaseProvider = addProductUseCaseProvider;
    this.addChangeUseCaseProvider = addChangeUseCaseProvider;
    this.scanPDTConverterProvider = scanPDTConverterProvider;
    this.dctResolverProvider = dctResolverProvider;
    this.analyticsProvider = analyticsProvider;
    this.qrCodeValidatorProvider = qrCodeValidatorProvider;
    this.cancelledOrderControllerProvider = cancelledOrderControllerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves all twelve Providers again and invokes the module anew. Whether the
    // returned factory or its dependencies are shared therefore depends on the Providers and
    // wrappers supplied, not on this class. The argument order must match the parameter list of
    // provideViewModel.
    return provideViewModel(module, routerProvider.get(), barcodeUseCaseProvider.get(), barcodeBeepServiceProvider.get(), errorHandlerProvider.get(), resourceProvider.get(), addProductUseCaseProvider.get(), addChangeUseCaseProvider.get(), scanPDTConverterProvider.get(), dctResolverProvider.get(), analyticsProvider.get(), qrCodeValidatorProvider.get(), cancelledOrderControllerProvider.get());
  }

  // Equivalent to calling the constructor with the same argument order; it adds no checks.
  public static ScanPDTModule_ProvideViewModelFactory create(ScanPDTModule module,
      Provider<Router> routerProvider, Provider<BarcodeUseCase> barcodeUseCaseProvider,
      Provider<BarcodeBeepService> barcodeBeepServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AddProductUseCase> addProductUseCaseProvider,
      Provider<AddChangeUseCase> addChangeUseCaseProvider,
      Provider<ScanPDTConverter> scanPDTConverterProvider, Provider<DctResolver> dctResolverProvider,
      Provider<Analytics> analyticsProvider, Provider<QrCodeValidator> qrCodeValidatorProvider,
      Provider<CancelledOrderController> cancelledOrderControllerProvider) {
    return new ScanPDTModule_ProvideViewModelFactory(module, routerProvider, barcodeUseCaseProvider, barcodeBeepServiceProvider, errorHandlerProvider, resourceProvider, addProductUseCaseProvider, addChangeUseCaseProvider, scanPDTConverterProvider, dctResolverProvider, analyticsProvider, qrCodeValidatorProvider, cancelledOrderControllerProvider);
  }

  // Takes already-resolved dependencies and forwards them, in the same order, to
  // module.provideViewModel. The returned factory is passed through
  // Preconditions.checkNotNullProvided before it is returned.
  public static ViewModelProvider.Factory provideViewModel(ScanPDTModule module, Router router,
      BarcodeUseCase barcodeUseCase, BarcodeBeepService barcodeBeepService,
      ErrorHandler errorHandler, ResourceProvider resourceProvider,
      AddProductUseCase addProductUseCase, AddChangeUseCase addChangeUseCase,
      ScanPDTConverter converter, DctResolver dctResolver, Analytics analytics,
      QrCodeValidator qrCodeValidator, CancelledOrderController cancelledOrderController) {
    return Preconditions.checkNotNullProvided(module.provideViewModel(router, barcodeUseCase, barcodeBeepService, errorHandler, resourceProvider, addProductUseCase, addChangeUseCase, converter, dctResolver, analytics, qrCodeValidator, cancelledOrderController));
  }
}
