/*
 * Supplies ScanConverter by passing a ResourceProvider to the static
 * ScanModule.Companion.provideConverter. Because it needs that one input, each instance keeps a
 * provider rather than being a shared singleton like the Reason converter factory.
 */
package com.evtevex.stock.scan.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.features.scan.ScanConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ScanModule_Companion_ProvideConverterFactory implements Factory<ScanConverter> {
    private final Provider<ResourceProvider> resourceProvider;

    public ScanModule_Companion_ProvideConverterFactory(Provider<ResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static ScanModule_Companion_ProvideConverterFactory create(
        Provider<ResourceProvider> resourceProvider) {
        return new ScanModule_Companion_ProvideConverterFactory(resourceProvider);
    }

    public static ScanConverter provideConverter(ResourceProvider resourceProvider) {
        // The converter goes through Preconditions.checkNotNullProvided before it is returned.
        return Preconditions.checkNotNullProvided(ScanModule.Companion.provideConverter(resourceProvider));
    }

    @Override
    public ScanConverter get() {
        // Each get() asks the resource provider afresh and calls the module again; nothing is
        // cached here.
        return provideConverter(resourceProvider.get());
    }
}
