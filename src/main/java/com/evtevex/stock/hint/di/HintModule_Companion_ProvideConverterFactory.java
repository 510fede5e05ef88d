package com.evtevex.stock.hint.di;

import com.evtevex.stock.hint.HintConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class HintModule_Companion_ProvideConverterFactory implements Factory<HintConverter> {
    public static HintModule_Companion_ProvideConverterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HintConverter provideConverter() {
        return Preconditions.checkNotNullProvided(HintModule.Companion.provideConverter());
    }

    @Override
    public HintConverter get() {
        return provideConverter();
    }

    private static final class InstanceHolder {
        private static final HintModule_Companion_ProvideConverterFactory INSTANCE = new HintModule_Companion_ProvideConverterFactory();
    }
}
