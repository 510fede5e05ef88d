package com.evtevex.stock.domain.mapper.order.response;

import ad.a_2;

import inject.provider.c_2;

/**
 * Holds the image and quantity sources, so each create() call makes a separate factory rather than
 * sharing one.
 */
public final class OrderPositionMapperImpl_Factory implements c_2<OrderPositionMapperImpl> {
    private final a_2<OrderImageMapper> orderImageMapperProvider;

    private final a_2<OrderPositionQuantityMapper> quantityMapperProvider;

    public OrderPositionMapperImpl_Factory(a_2<OrderImageMapper> orderImageMapperProvider, a_2<OrderPositionQuantityMapper> quantityMapperProvider) {
        this.orderImageMapperProvider = orderImageMapperProvider;
        this.quantityMapperProvider = quantityMapperProvider;
    }

    public static OrderPositionMapperImpl_Factory create(a_2<OrderImageMapper> orderImageMapperProvider, a_2<OrderPositionQuantityMapper> quantityMapperProvider) {
        return new OrderPositionMapperImpl_Factory(orderImageMapperProvider, quantityMapperProvider);
    }

    public static OrderPositionMapperImpl newInstance(OrderImageMapper orderImageMapper, OrderPositionQuantityMapper quantityMapper) {
        return new OrderPositionMapperImpl(orderImageMapper, quantityMapper);
    }

    @Override
    public OrderPositionMapperImpl get() {
        // Both sources are read on every get(). The order follows the constructor: image mapper
        // first, quantity mapper second.
        return newInstance(orderImageMapperProvider.get(), quantityMapperProvider.get());
    }
}
