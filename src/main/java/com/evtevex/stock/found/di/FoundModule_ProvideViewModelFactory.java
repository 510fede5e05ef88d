/*
 * Dagger factory for the found screen's ViewModelProvider.Factory. Unlike the companion-based
 * factories, it holds a FoundModule instance, because provideViewModel is called on the module
 * object. get pulls the converter and Analytics from their providers and hands them, with the
 * module, to the static provideViewModel. The module's result then passes through
 * checkNotNullProvided.
 */
package com.evtevex.stock.found.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.found.FoundDataConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class FoundModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<FoundDataConverter> foundDataConverterProvider;
    private final FoundModule module;

    /**
     * The parameter order (module, converter, analytics) differs from the field order; create and
     * provideViewModel take their arguments in this same order.
     */
    public FoundModule_ProvideViewModelFactory(FoundModule foundModule, Provider<FoundDataConverter> foundDataConverterProvider, Provider<Analytics> analyticsProvider) {
        this.module = foundModule;
        this.foundDataConverterProvider = foundDataConverterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static FoundModule_ProvideViewModelFactory create(FoundModule foundModule, Provider<FoundDataConverter> foundDataConverterProvider, Provider<Analytics> analyticsProvider) {
        return new FoundModule_ProvideViewModelFactory(foundModule, foundDataConverterProvider, analyticsProvider);
    }

    public static ViewModelProvider.Factory provideViewModel(FoundModule foundModule, FoundDataConverter foundDataConverter, Analytics analytics) {
        return Preconditions.checkNotNullProvided(foundModule.provideViewModel(foundDataConverter, analytics));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The converter provider is asked before the analytics provider, and both are asked on
        // every get.
        return provideViewModel(this.module, this.foundDataConverterProvider.get(), this.analyticsProvider.get());
    }
}
