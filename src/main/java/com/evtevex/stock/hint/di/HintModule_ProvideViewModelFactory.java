package com.evtevex.stock.hint.di;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.hint.HintConverter;
import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import dagger.internal.Factory;
import inject.provider.Preconditions;

/**
 * Holds providers rather than values; each get() reads them again and calls the module again.
 */
public final class HintModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
    private final HintModule module;
    private final Provider<HintConverter> hintConverterProvider;
    private final Provider<Router> routerProvider;
    private final Provider<Analytics> analyticsProvider;

    public HintModule_ProvideViewModelFactory(
        HintModule module,
        Provider<HintConverter> hintConverterProvider,
        Provider<Router> routerProvider,
        Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.hintConverterProvider = hintConverterProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static HintModule_ProvideViewModelFactory create(
        HintModule module,
        Provider<HintConverter> hintConverterProvider,
        Provider<Router> routerProvider,
        Provider<Analytics> analyticsProvider
    ) {
        return new HintModule_ProvideViewModelFactory(module, hintConverterProvider, routerProvider, analyticsProvider);
    }

    public static ViewModelProvider.Factory provideViewModel(HintModule instance, HintConverter hintConverter,
        Router router, Analytics analytics) {
        return Preconditions.checkNotNullProvided(instance.provideViewModel(hintConverter, router, analytics));
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModel(module, hintConverterProvider.get(), routerProvider.get(), analyticsProvider.get());
    }
}
