/*
 * Creates OrderPositionMapperImpl for Dagger from two providers, one for the image mapper and one
 * for the quantity mapper. Each get() asks both providers for a value in that order and passes
 * them to the implementation's constructor through newInstance().
 */
package com.evtevex.stock.domain.mapper.order.response;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderPositionMapperImpl_Factory implements Factory<OrderPositionMapperImpl> {
    /**
     * Held as a provider, not a resolved mapper, so nothing is fetched until get() runs. The
     * binding's Dagger scope then decides whether repeated calls see the same image mapper.
     */
    private final Provider<OrderImageMapper> orderImageMapperProvider;

    private final Provider<OrderPositionQuantityMapper> quantityMapperProvider;

    public OrderPositionMapperImpl_Factory(Provider<OrderImageMapper> orderImageMapperProvider, Provider<OrderPositionQuantityMapper> quantityMapperProvider) {
        this.orderImageMapperProvider = orderImageMapperProvider;
        this.quantityMapperProvider = quantityMapperProvider;
    }

    public static OrderPositionMapperImpl_Factory create(Provider<OrderImageMapper> orderImageMapperProvider, Provider<OrderPositionQuantityMapper> quantityMapperProvider) {
        return new OrderPositionMapperImpl_Factory(orderImageMapperProvider, quantityMapperProvider);
    }

    public static OrderPositionMapperImpl newInstance(OrderImageMapper orderImageMapper, OrderPositionQuantityMapper quantityMapper) {
        return new OrderPositionMapperImpl(orderImageMapper, quantityMapper);
    }

    @Override
    public OrderPositionMapperImpl get() {
        return newInstance(orderImageMapperProvider.get(), quantityMapperProvider.get());
    }
}
