/*
 * Supplies a ViewModelProvider.Factory for the scan list tabs screen by delegating to
 * ScanListTabsModule. The constructor only stores the module and eighteen Providers, and nothing
 * is resolved until get() runs. Each get() call asks every Provider for a value in a fixed order.
 * It hands them to the static provideViewModel, which calls the module's own provideViewModel and
 * returns that result through Preconditions.checkNotNullProvided. Whether repeated get() calls
 * share dependency instances depends on how each Provider is scoped, not on this class.
 */
package com.evtevex.stock.scanlisttabs.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.NetworkSpeedManager;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.barcode.BarcodeBeepService;
import com.evtevex.stock.change.domain.DeleteReasonsUseCase;
import com.evtevex.stock.dctresolver.DctResolver;
import com.evtevex.stock.domain.controller.CancelledOrderController;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.change.ConfirmChangesUseCase;
import com.evtevex.stock.domain.usecase.change.DeleteChangesUseCase;
import com.evtevex.stock.domain.usecase.change.GetChangesForOrderUseCase;
import com.evtevex.stock.domain.usecase.change.SelectChangeUseCase;
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase;
import com.evtevex.stock.scanlisttabs.ScanPositionClickManager;
import com.evtevex.stock.scanlisttabs.converter.ProductsConverter;
import com.evtevex.stock.scanlisttabs.converter.ScanTabConverter;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

/**
 * Implements Factory so a component can use it wherever a Provider of the factory is expected. It
 * caches nothing, so every get() goes back to the module for a result.
 */
public final class ScanListTabsModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
    /**
     * Module instance whose provideViewModel does the real construction. It is passed in directly
     * rather than through a Provider, so it is fixed for the life of this object.
     */
    private final ScanListTabsModule module;

    /**
     * One Provider per parameter of the module method. They are read only in get(), so creating
     * each dependency is deferred until a factory is actually requested.
     */
    private final Provider<Router> routerProvider;

    private final Provider<ProductsConverter> productsConverterProvider;

    private final Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider;

    private final Provider<ProductChangeUseCase> productChangeUseCaseProvider;

    private final Provider<BarcodeBeepService> barcodeBeepServiceProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<ScanPositionClickManager> scanPositionClickManagerProvider;

    private final Provider<DctResolver> dctResolverProvider;

    private final Provider<DeleteReasonsUseCase> deleteReasonsUseCaseProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<NetworkSpeedManager> networkSpeedManagerProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<ConfirmChangesUseCase> confirmChangesUseCaseProvider;

    private final Provider<SelectChangeUseCase> selectChangeUseCaseProvider;

    private final Provider<ScanTabConverter> scanTabConverterProvider;

    private final Provider<GetChangesForOrderUseCase> getChangesForOrderUseCaseProvider;

    private final Provider<DeleteChangesUseCase> deleteChangesUseCaseProvider;

    private final Provider<CancelledOrderController> cancelledOrderControllerProvider;

    /**
     * Only assigns fields and calls no Provider, so building this object resolves nothing. The
     * parameter order mirrors the module method's parameter order, which get() relies on when
     * forwarding.
     */
    public ScanListTabsModule_ProvideViewModelFactory(ScanListTabsModule module,
            Provider<Router> routerProvider, Provider<ProductsConverter> productsConverterProvider,
            Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider,
            Provider<ProductChangeUseCase> productChangeUseCaseProvider,
            Provider<BarcodeBeepService> barcodeBeepServiceProvider,
            Provider<Analytics> analyticsProvider,
            Provider<ScanPositionClickManager> scanPositionClickManagerProvider,
            Provider<DctResolver> dctResolverProvider,
            Provider<DeleteReasonsUseCase> deleteReasonsUseCaseProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<NetworkSpeedManager> networkSpeedManagerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<ConfirmChangesUseCase> confirmChangesUseCaseProvider,
            Provider<SelectChangeUseCase> selectChangeUseCaseProvider,
            Provider<ScanTabConverter> scanTabConverterProvider,
            Provider<GetChangesForOrderUseCase> getChangesForOrderUseCaseProvider,
            Provider<DeleteChangesUseCase> deleteChangesUseCaseProvider,
            Provider<CancelledOrderController> cancelledOrderControllerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
        this.productsConverterProvider = productsConverterProvider;
        this.orderPositionsUseCaseProvider = orderPositionsUseCaseProvider;
        this.productChangeUseCaseProvider = productChangeUseCaseProvider;
        this.barcodeBeepServiceProvider = barcodeBeepServiceProvider;
        this.analyticsProvider = analyticsProvider;
        this.scanPositionClickManagerProvider = scanPositionClickManagerProvider;
        this.dctResolverProvider = dctResolverProvider;
        this.deleteReasonsUseCaseProvider = deleteReasonsUseCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.networkSpeedManagerProvider = networkSpeedManagerProvider;
        this.resourceProvider = resourceProvider;
        this.confirmChangesUseCaseProvider = confirmChangesUseCaseProvider;
        this.selectChangeUseCaseProvider = selectChangeUseCaseProvider;
        this.scanTabConverterProvider = scanTabConverterProvider;
        this.getChangesForOrderUseCaseProvider = getChangesForOrderUseCaseProvider;
        this.deleteChangesUseCaseProvider = deleteChangesUseCaseProvider;
        this.cancelledOrderControllerProvider = cancelledOrderControllerProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Resolves the Providers left to right in the module method's parameter order and passes
        // the values straight through. If any Provider's get() throws, no factory is built and the
        // exception propagates. Every call re-resolves all eighteen Providers, so any unscoped
        // dependency is created anew for each factory.
        return provideViewModel(module, routerProvider.get(), productsConverterProvider.get(), orderPositionsUseCaseProvider.get(), productChangeUseCaseProvider.get(), barcodeBeepServiceProvider.get(), analyticsProvider.get(), scanPositionClickManagerProvider.get(), dctResolverProvider.get(), deleteReasonsUseCaseProvider.get(), errorHandlerProvider.get(), networkSpeedManagerProvider.get(), resourceProvider.get(), confirmChangesUseCaseProvider.get(), selectChangeUseCaseProvider.get(), scanTabConverterProvider.get(), getChangesForOrderUseCaseProvider.get(), deleteChangesUseCaseProvider.get(), cancelledOrderControllerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor. All arguments are forwarded unchanged, so
     * the same order rules apply.
     */
    public static ScanListTabsModule_ProvideViewModelFactory create(
            ScanListTabsModule module, Provider<Router> routerProvider,
            Provider<ProductsConverter> productsConverterProvider,
            Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider,
            Provider<ProductChangeUseCase> productChangeUseCaseProvider,
            Provider<BarcodeBeepService> barcodeBeepServiceProvider,
            Provider<Analytics> analyticsProvider,
            Provider<ScanPositionClickManager> scanPositionClickManagerProvider,
            Provider<DctResolver> dctResolverProvider,
            Provider<DeleteReasonsUseCase> deleteReasonsUseCaseProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<NetworkSpeedManager> networkSpeedManagerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<ConfirmChangesUseCase> confirmChangesUseCaseProvider,
            Provider<SelectChangeUseCase> selectChangeUseCaseProvider,
            Provider<ScanTabConverter> scanTabConverterProvider,
            Provider<GetChangesForOrderUseCase> getChangesForOrderUseCaseProvider,
            Provider<DeleteChangesUseCase> deleteChangesUseCaseProvider,
            Provider<CancelledOrderController> cancelledOrderControllerProvider) {
        return new ScanListTabsModule_ProvideViewModelFactory(module, routerProvider, productsConverterProvider, orderPositionsUseCaseProvider, productChangeUseCaseProvider, barcodeBeepServiceProvider, analyticsProvider, scanPositionClickManagerProvider, dctResolverProvider, deleteReasonsUseCaseProvider, errorHandlerProvider, networkSpeedManagerProvider, resourceProvider, confirmChangesUseCaseProvider, selectChangeUseCaseProvider, scanTabConverterProvider, getChangesForOrderUseCaseProvider, deleteChangesUseCaseProvider, cancelledOrderControllerProvider);
    }

    /**
     * Callable with already-built dependencies, which skips the Providers entirely. The result is
     * the same one get() produces when given those values.
     */
    public static ViewModelProvider.Factory provideViewModel(ScanListTabsModule instance, Router router,
            ProductsConverter productsConverter, OrderPositionsUseCase orderPositionsUseCase,
            ProductChangeUseCase productChangeUseCase, BarcodeBeepService barcodeBeepService,
            Analytics analytics, ScanPositionClickManager scanPositionClickManager,
            DctResolver dctResolver, DeleteReasonsUseCase deleteReasonsUseCase,
            ErrorHandler errorHandler, NetworkSpeedManager networkSpeedManager,
            ResourceProvider resourceProvider, ConfirmChangesUseCase confirmChangesUseCase,
            SelectChangeUseCase selectChangeUseCase, ScanTabConverter scanTabConverter,
            GetChangesForOrderUseCase getChangesForOrderUseCase,
            DeleteChangesUseCase deleteChangesUseCase,
            CancelledOrderController cancelledOrderController) {
        // Calls an instance method on the passed module, so instance must not be null or a
        // NullPointerException is thrown. The module's return value leaves only after passing
        // through Preconditions.checkNotNullProvided.
        return Preconditions.checkNotNullProvided(instance.provideViewModel(router, productsConverter, orderPositionsUseCase, productChangeUseCase, barcodeBeepService, analytics, scanPositionClickManager, dctResolver, deleteReasonsUseCase, errorHandler, networkSpeedManager, resourceProvider, confirmChangesUseCase, selectChangeUseCase, scanTabConverter, getChangesForOrderUseCase, deleteChangesUseCase, cancelledOrderController));
    }
}
