package com.evtevex.stock.scan.di;

import ad.a_2;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.features.scan.ScanConverter;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * create() returns a new factory on every call because each one holds its own ResourceProvider; no
 * shared instance is kept.
 */
public final class ScanModule_Companion_ProvideConverterFactory implements c_2<ScanConverter> {
    private final a_2<ResourceProvider> resourceProvider;

    public ScanModule_Companion_ProvideConverterFactory(a_2<ResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static ScanModule_Companion_ProvideConverterFactory create(
        a_2<ResourceProvider> resourceProvider) {
        return new ScanModule_Companion_ProvideConverterFactory(resourceProvider);
    }

    public static ScanConverter provideConverter(ResourceProvider resourceProvider) {
        return e_2.d(ScanModule.Companion.provideConverter(resourceProvider));
    }

    @Override
    public ScanConverter get() {
        // ResourceProvider is resolved on each get(), then handed to the companion.
        return provideConverter(resourceProvider.get());
    }
}
