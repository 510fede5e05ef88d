/*
 * Dagger factory for the order position mapper. get asks the held provider for a ResourceProvider
 * and passes it to provideOrderPositionMapper. That method calls the module companion and sends
 * its result through checkNotNullProvided. Each get makes a new call to the companion.
 */
package com.evtevex.stock.found.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.features.order.mapper.OrderPositionMapper;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class FoundModule_Companion_ProvideOrderPositionMapperFactory implements Factory<OrderPositionMapper> {
    private final Provider<ResourceProvider> resourceProvider;

    public FoundModule_Companion_ProvideOrderPositionMapperFactory(Provider<ResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static FoundModule_Companion_ProvideOrderPositionMapperFactory create(Provider<ResourceProvider> provider) {
        return new FoundModule_Companion_ProvideOrderPositionMapperFactory(provider);
    }

    public static OrderPositionMapper provideOrderPositionMapper(ResourceProvider resourceProvider) {
        return Preconditions.checkNotNullProvided(FoundModule.Companion.provideOrderPositionMapper(resourceProvider));
    }

    @Override
    public OrderPositionMapper get() {
        // The ResourceProvider is requested only when get runs, not when the factory is built.
        return provideOrderPositionMapper(this.resourceProvider.get());
    }
}
