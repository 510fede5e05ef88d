package com.evtevex.stock.productamount.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.NetworkSpeedManager;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.barcode.BarcodeBeepService;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ProductAmountModule_ProvideViewModelFactory implements ScopedProvider<ViewModelProvider.Factory> {
    private final ProductAmountModule module;

    private final Provider<ProductChangeUseCase> productChangeUseCaseProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<BarcodeBeepService> barcodeBeepServiceProvider;

    private final Provider<NetworkSpeedManager> networkSpeedManagerProvider;

    public ProductAmountModule_ProvideViewModelFactory(ProductAmountModule module,
            Provider<ProductChangeUseCase> productChangeUseCaseProvider,
            Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
            Provider<BarcodeBeepService> barcodeBeepServiceProvider,
            Provider<NetworkSpeedManager> networkSpeedManagerProvider) {
        this.module = module;
        this.productChangeUseCaseProvider = productChangeUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
        this.barcodeBeepServiceProvider = barcodeBeepServiceProvider;
        this.networkSpeedManagerProvider = networkSpeedManagerProvider;
    }

    public static ProductAmountModule_ProvideViewModelFactory create(ProductAmountModule module,
            Provider<ProductChangeUseCase> productChangeUseCaseProvider,
            Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
            Provider<BarcodeBeepService> barcodeBeepServiceProvider,
            Provider<NetworkSpeedManager> networkSpeedManagerProvider) {
        return new ProductAmountModule_ProvideViewModelFactory(module, productChangeUseCaseProvider, analyticsProvider, resourceProvider, barcodeBeepServiceProvider, networkSpeedManagerProvider);
    }

    public static ViewModelProvider.Factory provideViewModel(ProductAmountModule instance,
            ProductChangeUseCase productChangeUseCase, Analytics analytics,
            ResourceProvider resourceProvider, BarcodeBeepService barcodeBeepService,
            NetworkSpeedManager networkSpeedManager) {
        return Preconditions.checkNotNullProvided(instance.provideViewModel(productChangeUseCase, analytics, resourceProvider, barcodeBeepService, networkSpeedManager));
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModel(module, productChangeUseCaseProvider.get(), analyticsProvider.get(), resourceProvider.get(), barcodeBeepServiceProvider.get(), networkSpeedManagerProvider.get());
    }
}
