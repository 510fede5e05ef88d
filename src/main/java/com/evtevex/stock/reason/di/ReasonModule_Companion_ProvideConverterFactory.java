package com.evtevex.stock.reason.di;

import com.evtevex.stock.reason.ReasonConverter;

import inject.provider.c_2;
import inject.provider.e_2;

public final class ReasonModule_Companion_ProvideConverterFactory implements c_2<ReasonConverter> {
    public static ReasonModule_Companion_ProvideConverterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReasonConverter provideConverter() {
        return e_2.d(ReasonModule.Companion.provideConverter());
    }

    @Override
    public ReasonConverter get() {
        // Delegates on every call; this factory caches no converter of its own.
        return provideConverter();
    }

    /**
     * The holder class defers building the shared instance until create() first reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final ReasonModule_Companion_ProvideConverterFactory INSTANCE = new ReasonModule_Companion_ProvideConverterFactory();
    }
}
