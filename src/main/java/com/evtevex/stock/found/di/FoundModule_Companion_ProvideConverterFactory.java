/*
 * Dagger factory for the found screen's data converter. get asks the held provider for an
 * OrderPositionMapper and passes it to provideConverter, which calls the module companion's
 * provideConverter and sends its result through checkNotNullProvided. Each get makes a new call to
 * the companion.
 */
package com.evtevex.stock.found.di;

import javax.inject.Provider;

import com.evtevex.stock.features.order.mapper.OrderPositionMapper;
import com.evtevex.stock.found.FoundDataConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class FoundModule_Companion_ProvideConverterFactory implements Factory<FoundDataConverter> {
    private final Provider<OrderPositionMapper> orderPositionMapperProvider;

    public FoundModule_Companion_ProvideConverterFactory(Provider<OrderPositionMapper> orderPositionMapperProvider) {
        this.orderPositionMapperProvider = orderPositionMapperProvider;
    }

    public static FoundModule_Companion_ProvideConverterFactory create(Provider<OrderPositionMapper> provider) {
        return new FoundModule_Companion_ProvideConverterFactory(provider);
    }

    public static FoundDataConverter provideConverter(OrderPositionMapper orderPositionMapper) {
        return Preconditions.checkNotNullProvided(FoundModule.Companion.provideConverter(orderPositionMapper));
    }

    @Override
    public FoundDataConverter get() {
        // The mapper is requested from its provider only when get runs, not when the factory is
        // built.
        return provideConverter(this.orderPositionMapperProvider.get());
    }
}
