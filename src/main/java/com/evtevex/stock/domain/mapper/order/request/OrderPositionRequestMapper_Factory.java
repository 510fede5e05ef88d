/*
 * Builds OrderPositionRequestMapper for Dagger from two providers, one for the image request
 * mapper and one for the quantity request mapper. The providers are stored at construction and
 * only queried inside get(). Each get() asks both for a mapper and passes them, image first, to a
 * new OrderPositionRequestMapper.
 */
package com.evtevex.stock.domain.mapper.order.request;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderPositionRequestMapper_Factory implements Factory<OrderPositionRequestMapper> {
    private final Provider<OrderImageRequestMapper> orderImageRequestMapperProvider;

    private final Provider<OrderPositionQuantityRequestMapper> orderPositionQuantityRequestMapperProvider;

    public OrderPositionRequestMapper_Factory(Provider<OrderImageRequestMapper> orderImageRequestMapperProvider, Provider<OrderPositionQuantityRequestMapper> orderPositionQuantityRequestMapperProvider) {
        this.orderImageRequestMapperProvider = orderImageRequestMapperProvider;
        this.orderPositionQuantityRequestMapperProvider = orderPositionQuantityRequestMapperProvider;
    }

    public static OrderPositionRequestMapper_Factory create(Provider<OrderImageRequestMapper> orderImageRequestMapperProvider, Provider<OrderPositionQuantityRequestMapper> orderPositionQuantityRequestMapperProvider) {
        return new OrderPositionRequestMapper_Factory(orderImageRequestMapperProvider, orderPositionQuantityRequestMapperProvider);
    }

    /**
     * Static path for building the mapper directly from ready-made dependencies, without going
     * through the providers; get() reuses it, so both routes construct the mapper identically.
     */
    public static OrderPositionRequestMapper newInstance(OrderImageRequestMapper orderImageRequestMapper, OrderPositionQuantityRequestMapper orderPositionQuantityRequestMapper) {
        return new OrderPositionRequestMapper(orderImageRequestMapper, orderPositionQuantityRequestMapper);
    }

    @Override
    public OrderPositionRequestMapper get() {
        return newInstance(orderImageRequestMapperProvider.get(), orderPositionQuantityRequestMapperProvider.get());
    }
}
