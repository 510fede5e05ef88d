/*
 * Supplies a ViewModelProvider.Factory from a ScanModule instance and twelve providers: Router,
 * BarcodeUpdateController, BarcodeUseCase, BarcodeBeepService, ErrorHandler, ResourceProvider,
 * AddChangeUseCase, AddProductUseCase, ScanConverter, Analytics, QrCodeValidator and
 * CancelledOrderController. The constructor and create() only store these references, so building
 * this factory does no other work. get() draws one value from each provider and hands them, with
 * the module, to the static provideViewModel. That method calls the module instance's
 * provideViewModel and passes the result through Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.scan.di;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.barcode.BarcodeBeepService;
import com.evtevex.stock.barcode.BarcodeUpdateController;
import com.evtevex.stock.domain.controller.CancelledOrderController;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCase;
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase;
import com.evtevex.stock.domain.usecase.product.AddProductUseCase;
import com.evtevex.stock.domain.validator.QrCodeValidator;
import com.evtevex.stock.features.scan.ScanConverter;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ScanModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
    /**
     * Held directly rather than through a Provider, since provideViewModel is called on this
     * module instance.
     */
    private final ScanModule module;

    private final Provider<Router> routerProvider;

    /**
     * ScanComponent also exposes BarcodeUpdateController by itself; this provider feeds the same
     * type into the view-model factory.
     */
    private final Provider<BarcodeUpdateController> barcodeUpdateControllerProvider;

    private final Provider<BarcodeUseCase> barcodeUseCaseProvider;

    private final Provider<BarcodeBeepService> barcodeBeepServiceProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<AddChangeUseCase> addChangeUseCaseProvider;

    private final Provider<AddProductUseCase> addProductUseCaseProvider;

    /**
     * Any Factory<ScanConverter> fits here, since Factory extends Provider;
     * ScanModule_Companion_ProvideConverterFactory is one such class.
     */
    private final Provider<ScanConverter> scanConverterProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<QrCodeValidator> qrCodeValidatorProvider;

    private final Provider<CancelledOrderController> cancelledOrderControllerProvider;

    /**
     * The argument order here, in create() and in provideViewModel must stay aligned: module
     * first, then the twelve providers in field order. All twelve types differ, so a swap fails to
     * compile.
     */
    public ScanModule_ProvideViewModelFactory(
        ScanModule module,
        Provider<Router> routerProvider,
        Provider<BarcodeUpdateController> barcodeUpdateControllerProvider,
        Provider<BarcodeUseCase> barcodeUseCaseProvider,
        Provider<BarcodeBeepService> barcodeBeepServiceProvider,
        Provider<ErrorHandler> errorHandlerProvider,
        Provider<ResourceProvider> resourceProvider,
        Provider<AddChangeUseCase> addChangeUseCaseProvider,
        Provider<AddProductUseCase> addProductUseCaseProvider,
        Provider<ScanConverter> scanConverterProvider,
        Provider<Analytics> analyticsProvider,
        Provider<QrCodeValidator> qrCodeValidatorProvider,
        Provider<CancelledOrderController> cancelledOrderControllerProvider
    ) {
        this.module = module;
        this.routerProvider = routerProvider;
        this.barcodeUpdateControllerProvider = barcodeUpdateControllerProvider;
        this.barcodeUseCaseProvider = barcodeUseCaseProvider;
        this.barcodeBeepServiceProvider = barcodeBeepServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resourceProvider = resourceProvider;
        this.addChangeUseCaseProvider = addChangeUseCaseProvider;
        this.addProductUseCaseProvider = addProductUseCaseProvider;
        this.scanConverterProvider = scanConverterProvider;
        this.analyticsProvider = analyticsProvider;
        this.qrCodeValidatorProvider = qrCodeValidatorProvider;
        this.cancelledOrderControllerProvider = cancelledOrderControllerProvider;
    }

    /**
     * Static twin of the constructor, taking the same thirteen arguments in the same order.
     */
    public static ScanModule_ProvideViewModelFactory create(
        ScanModule module,
        Provider<Router> routerProvider,
        Provider<BarcodeUpdateController> barcodeUpdateControllerProvider,
        Provider<BarcodeUseCase> barcodeUseCaseProvider,
        Provider<BarcodeBeepService> barcodeBeepServiceProvider,
        Provider<ErrorHandler> errorHandlerProvider,
        Provider<ResourceProvider> resourceProvider,
        Provider<AddChangeUseCase> addChangeUseCaseProvider,
        Provider<AddProductUseCase> addProductUseCaseProvider,
        Provider<ScanConverter> scanConverterProvider,
        Provider<Analytics> analyticsProvider,
        Provider<QrCodeValidator> qrCodeValidatorProvider,
        Provider<CancelledOrderController> cancelledOrderControllerProvider
    ) {
        return new ScanModule_ProvideViewModelFactory(module, routerProvider,
            barcodeUpdateControllerProvider, barcodeUseCaseProvider, barcodeBeepServiceProvider,
            errorHandlerProvider, resourceProvider, addChangeUseCaseProvider,
            addProductUseCaseProvider, scanConverterProvider, analyticsProvider,
            qrCodeValidatorProvider, cancelledOrderControllerProvider);
    }

    /**
     * Lets a caller that already holds the module and all twelve values build the factory without
     * Provider wrappers.
     */
    public static ViewModelProvider.Factory provideViewModel(ScanModule instance, Router router,
        BarcodeUpdateController barcodeUpdateController, BarcodeUseCase barcodeUseCase,
        BarcodeBeepService barcodeBeepService, ErrorHandler errorHandler,
        ResourceProvider resourceProvider, AddChangeUseCase addChangeUseCase,
        AddProductUseCase addProductUseCase, ScanConverter scanConverter, Analytics analytics,
        QrCodeValidator qrCodeValidator,
        CancelledOrderController cancelledOrderController) {
        // The twelve values reach the module unchanged and in parameter order.
        return Preconditions.checkNotNullProvided(instance.provideViewModel(router, barcodeUpdateController, barcodeUseCase, barcodeBeepService, errorHandler, resourceProvider, addChangeUseCase, addProductUseCase, scanConverter, analytics, qrCodeValidator, cancelledOrderController));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Arguments are evaluated left to right, so routerProvider is asked first and
        // cancelledOrderControllerProvider last. If any get() throws, the later providers are
        // never asked and no module call happens. Each call repeats every lookup, so this class
        // caches nothing itself.
        return provideViewModel(module, routerProvider.get(),
            barcodeUpdateControllerProvider.get(), barcodeUseCaseProvider.get(),
            barcodeBeepServiceProvider.get(), errorHandlerProvider.get(), resourceProvider.get(),
            addChangeUseCaseProvider.get(), addProductUseCaseProvider.get(), scanConverterProvider.get(),
            analyticsProvider.get(), qrCodeValidatorProvider.get(), cancelledOrderControllerProvider.get());
    }
}
