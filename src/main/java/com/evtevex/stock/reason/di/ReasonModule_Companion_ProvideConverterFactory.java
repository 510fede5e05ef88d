/*
 * Supplies ReasonConverter by calling the static ReasonModule.Companion.provideConverter, so it
 * needs no module instance or inputs, and one shared factory instance serves every caller.
 */
package com.evtevex.stock.reason.di;

import com.evtevex.stock.reason.ReasonConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ReasonModule_Companion_ProvideConverterFactory implements Factory<ReasonConverter> {
    public static ReasonModule_Companion_ProvideConverterFactory create() {
        // The holder class loads on the first create() call, so the JVM builds INSTANCE once, on
        // first use, with no explicit locking.
        return InstanceHolder.INSTANCE;
    }

    public static ReasonConverter provideConverter() {
        return Preconditions.checkNotNullProvided(ReasonModule.Companion.provideConverter());
    }

    @Override
    public ReasonConverter get() {
        // Each get() calls the module again; this class caches no converter.
        return provideConverter();
    }

    private static final class InstanceHolder {
        private static final ReasonModule_Companion_ProvideConverterFactory INSTANCE = new ReasonModule_Companion_ProvideConverterFactory();
    }
}
