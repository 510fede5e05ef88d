package com.evtevex.stock.domain.mapper.order.request;

import ad.a_2;

import inject.provider.c_2;

/**
 * Unlike the no-argument factories, this one is not a singleton. create() returns a new factory
 * bound to the image and quantity sources it is given.
 */
public final class OrderPositionRequestMapper_Factory implements c_2<OrderPositionRequestMapper> {
    private final a_2<OrderImageRequestMapper> orderImageRequestMapperProvider;

    private final a_2<OrderPositionQuantityRequestMapper> orderPositionQuantityRequestMapperProvider;

    public OrderPositionRequestMapper_Factory(a_2<OrderImageRequestMapper> orderImageRequestMapperProvider, a_2<OrderPositionQuantityRequestMapper> orderPositionQuantityRequestMapperProvider) {
        this.orderImageRequestMapperProvider = orderImageRequestMapperProvider;
        this.orderPositionQuantityRequestMapperProvider = orderPositionQuantityRequestMapperProvider;
    }

    public static OrderPositionRequestMapper_Factory create(a_2<OrderImageRequestMapper> orderImageRequestMapperProvider, a_2<OrderPositionQuantityRequestMapper> orderPositionQuantityRequestMapperProvider) {
        return new OrderPositionRequestMapper_Factory(orderImageRequestMapperProvider, orderPositionQuantityRequestMapperProvider);
    }

    public static OrderPositionRequestMapper newInstance(OrderImageRequestMapper orderImageRequestMapper, OrderPositionQuantityRequestMapper orderPositionQuantityRequestMapper) {
        return new OrderPositionRequestMapper(orderImageRequestMapper, orderPositionQuantityRequestMapper);
    }

    @Override
    public OrderPositionRequestMapper get() {
        // get() is called on both sources on every call. Arguments follow the constructor's order:
        // image mapper first, quantity mapper second.
        return newInstance(orderImageRequestMapperProvider.get(), orderPositionQuantityRequestMapperProvider.get());
    }
}
