/*
 * Turns a ReasonModule plus providers of ReasonConverter and Analytics into a
 * ViewModelProvider.Factory. The constructor and create() only store the three references, so
 * nothing is built until get(). get() pulls one value from each provider and passes them to the
 * static provideViewModel. That method calls the module instance's own provideViewModel and runs
 * the result through Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.reason.di;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.reason.ReasonConverter;

import javax.inject.Provider;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ReasonModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
    private final ReasonModule module;
    private final Provider<ReasonConverter> reasonConverterProvider;
    private final Provider<Analytics> analyticsProvider;

    public ReasonModule_ProvideViewModelFactory(
        ReasonModule module,
        Provider<ReasonConverter> reasonConverterProvider,
        Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.reasonConverterProvider = reasonConverterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ReasonModule_ProvideViewModelFactory create(
        ReasonModule module,
        Provider<ReasonConverter> reasonConverterProvider,
        Provider<Analytics> analyticsProvider
    ) {
        return new ReasonModule_ProvideViewModelFactory(module, reasonConverterProvider, analyticsProvider);
    }

    public static ViewModelProvider.Factory provideViewModel(ReasonModule instance, ReasonConverter reasonConverter,
        Analytics analytics) {
        // The static form lets a caller that already holds the module and both values build the
        // factory without Provider wrappers.
        return Preconditions.checkNotNullProvided(instance.provideViewModel(reasonConverter, analytics));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Nothing is cached: each get() asks both providers again and calls the module again.
        return provideViewModel(module, reasonConverterProvider.get(), analyticsProvider.get());
    }
}
