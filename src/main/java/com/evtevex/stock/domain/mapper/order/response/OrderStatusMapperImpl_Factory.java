package com.evtevex.stock.domain.mapper.order.response;

import ad.a_2;

import com.evtevex.stock.android.ResourceProvider;

import inject.provider.c_2;

public final class OrderStatusMapperImpl_Factory implements c_2<OrderStatusMapperImpl> {
    /**
     * The only dependency is ResourceProvider, which is read through this source on each get().
     */
    private final a_2<ResourceProvider> resourceProvider;

    public OrderStatusMapperImpl_Factory(a_2<ResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static OrderStatusMapperImpl_Factory create(a_2<ResourceProvider> resourceProvider) {
        return new OrderStatusMapperImpl_Factory(resourceProvider);
    }

    public static OrderStatusMapperImpl newInstance(ResourceProvider resourceProvider) {
        return new OrderStatusMapperImpl(resourceProvider);
    }

    @Override
    public OrderStatusMapperImpl get() {
        // A new status mapper is created on each call, using whatever ResourceProvider the source
        // returns then.
        return newInstance(resourceProvider.get());
    }
}
