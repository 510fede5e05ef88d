package com.evtevex.stock.domain.mapper.order.request;

import ad.a_2;

import inject.provider.c_2;

/**
 * Assembles OrderRequestMapper from customer, position and store mappers. Each create() call makes
 * a new factory that holds its own three sources.
 */
public final class OrderRequestMapper_Factory implements c_2<OrderRequestMapper> {
    private final a_2<OrderCustomerRequestMapper> customerRequestMapperProvider;

    private final a_2<OrderPositionRequestMapper> positionRequestMapperProvider;

    private final a_2<StoreRequestMapper> storeRequestMapperProvider;

    public OrderRequestMapper_Factory(a_2<OrderCustomerRequestMapper> customerRequestMapperProvider, a_2<OrderPositionRequestMapper> positionRequestMapperProvider, a_2<StoreRequestMapper> storeRequestMapperProvider) {
        this.customerRequestMapperProvider = customerRequestMapperProvider;
        this.positionRequestMapperProvider = positionRequestMapperProvider;
        this.storeRequestMapperProvider = storeRequestMapperProvider;
    }

    public static OrderRequestMapper_Factory create(a_2<OrderCustomerRequestMapper> customerRequestMapperProvider, a_2<OrderPositionRequestMapper> positionRequestMapperProvider, a_2<StoreRequestMapper> storeRequestMapperProvider) {
        return new OrderRequestMapper_Factory(customerRequestMapperProvider, positionRequestMapperProvider, storeRequestMapperProvider);
    }

    public static OrderRequestMapper newInstance(OrderCustomerRequestMapper customerRequestMapper, OrderPositionRequestMapper positionRequestMapper, StoreRequestMapper storeRequestMapper) {
        return new OrderRequestMapper(customerRequestMapper, positionRequestMapper, storeRequestMapper);
    }

    @Override
    public OrderRequestMapper get() {
        // All three sources are queried on every get(), so dependencies are only as shared as
        // those sources make them. Order must match the constructor: customer, position, store.
        return newInstance(customerRequestMapperProvider.get(), positionRequestMapperProvider.get(), storeRequestMapperProvider.get());
    }
}
