package com.evtevex.stock.scanpdt.di;

import provider.Factory;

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

import navigation.Router;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanPDTModule_ProvideViewModelFactory implements ScopedProvider<ViewModelProvider.Factory> {
  // Held as an instance because provideViewModel is a member method of the module, unlike the
  // converter binding, which goes through the companion.
  private final ScanPDTModule module;

  private final Factory<Router> routerProvider;

  private final Factory<BarcodeUseCase> barcodeUseCaseProvider;

  private final Factory<BarcodeBeepService> barcodeBeepServiceProvider;

  private final Factory<ErrorHandler> errorHandlerProvider;

  private final Factory<ResourceProvider> resourceProvider;

  private final Factory<AddProductUseCase> addProductUseCaseProvider;

  private final Factory<AddChangeUseCase> addChangeUseCaseProvider;

  private final Factory<ScanPDTConverter> scanPDTConverterProvider;

  private final Factory<DctResolver> dctResolverProvider;

  private final Factory<Analytics> analyticsProvider;

  private final Factory<QrCodeValidator> qrCodeValidatorProvider;

  private final Factory<CancelledOrderController> cancelledOrderControllerProvider;

  public ScanPDTModule_ProvideViewModelFactory(ScanPDTModule module,
      Factory<Router> routerProvider,
      Factory<BarcodeUseCase> barcodeUseCaseProvider,
      Factory<BarcodeBeepService> barcodeBeepServiceProvider,
      Factory<ErrorHandler> errorHandlerProvider,
      Factory<ResourceProvider> resourceProvider,
      Factory<AddProductUseCase> addProductUseCaseProvider,
      Factory<AddChangeUseCase> addChangeUseCaseProvider,
      Factory<ScanPDTConverter> scanPDTConverterProvider,
      Factory<DctResolver> dctResolverProvider, Factory<Analytics> analyticsProvider,
      Factory<QrCodeValidator> qrCodeValidatorProvider,
      Factory<CancelledOrderController> cancelledOrderControllerProvider) {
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
    // Every dependency is resolved afresh on each get(), left to right in parameter order, so an
    // exception from one provider stops the ones after it from being resolved.
    return provideViewModel(module, routerProvider.get(), barcodeUseCaseProvider.get(), barcodeBeepServiceProvider.get(), errorHandlerProvider.get(), resourceProvider.get(), addProductUseCaseProvider.get(), addChangeUseCaseProvider.get(), scanPDTConverterProvider.get(), dctResolverProvider.get(), analyticsProvider.get(), qrCodeValidatorProvider.get(), cancelledOrderControllerProvider.get());
  }

  // Same as the constructor; arguments are passed positionally, so their order here must match the
  // constructor's.
  public static ScanPDTModule_ProvideViewModelFactory create(ScanPDTModule module,
      Factory<Router> routerProvider, Factory<BarcodeUseCase> barcodeUseCaseProvider,
      Factory<BarcodeBeepService> barcodeBeepServiceProvider,
      Factory<ErrorHandler> errorHandlerProvider, Factory<ResourceProvider> resourceProvider,
      Factory<AddProductUseCase> addProductUseCaseProvider,
      Factory<AddChangeUseCase> addChangeUseCaseProvider,
      Factory<ScanPDTConverter> scanPDTConverterProvider, Factory<DctResolver> dctResolverProvider,
      Factory<Analytics> analyticsProvider, Factory<QrCodeValidator> qrCodeValidatorProvider,
      Factory<CancelledOrderController> cancelledOrderControllerProvider) {
    return new ScanPDTModule_ProvideViewModelFactory(module, routerProvider, barcodeUseCaseProvider, barcodeBeepServiceProvider, errorHandlerProvider, resourceProvider, addProductUseCaseProvider, addChangeUseCaseProvider, scanPDTConverterProvider, dctResolverProvider, analyticsProvider, qrCodeValidatorProvider, cancelledOrderControllerProvider);
  }

  // Lets a caller that already holds every dependency build the factory without creating
  // providers.
  public static ViewModelProvider.Factory provideViewModel(ScanPDTModule module, Router router,
      BarcodeUseCase barcodeUseCase, BarcodeBeepService barcodeBeepService,
      ErrorHandler errorHandler, ResourceProvider resourceProvider,
      AddProductUseCase addProductUseCase, AddChangeUseCase addChangeUseCase,
      ScanPDTConverter converter, DctResolver dctResolver, Analytics analytics,
      QrCodeValidator qrCodeValidator, CancelledOrderController cancelledOrderController) {
    // All twelve dependency types are distinct, so reordering the arguments fails to compile
    // rather than silently binding the wrong object.
    return Preconditions.checkNotNullProvided(module.provideViewModel(router, barcodeUseCase, barcodeBeepService, errorHandler, resourceProvider, addProductUseCase, addChangeUseCase, converter, dctResolver, analytics, qrCodeValidator, cancelledOrderController));
  }
}
