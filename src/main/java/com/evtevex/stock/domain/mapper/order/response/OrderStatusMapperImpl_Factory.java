/*
 * Builds OrderStatusMapperImpl for Dagger from a provider of ResourceProvider. This factory has no
 * shared instance: create() makes a new one around the given provider. Each get() resolves the
 * resource provider at call time before constructing a new status mapper through newInstance().
 */
package com.evtevex.stock.domain.mapper.order.response;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;

import dagger.internal.Factory;

public final class OrderStatusMapperImpl_Factory implements Factory<OrderStatusMapperImpl> {
    private final Provider<ResourceProvider> resourceProvider;

    public OrderStatusMapperImpl_Factory(Provider<ResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static OrderStatusMapperImpl_Factory create(Provider<ResourceProvider> resourceProvider) {
        return new OrderStatusMapperImpl_Factory(resourceProvider);
    }

    public static OrderStatusMapperImpl newInstance(ResourceProvider resourceProvider) {
        return new OrderStatusMapperImpl(resourceProvider);
    }

    @Override
    public OrderStatusMapperImpl get() {
        return newInstance(resourceProvider.get());
    }
}
