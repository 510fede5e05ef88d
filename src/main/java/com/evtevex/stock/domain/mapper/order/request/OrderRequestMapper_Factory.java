/*
 * Assembles OrderRequestMapper for Dagger from three providers: customer, position and store
 * request mappers. Unlike the dependency-free factories, it has no shared instance; create() makes
 * a new factory for each set of providers. Each get() pulls one value from every provider, in
 * customer, position, store order, and hands them to newInstance().
 */
package com.evtevex.stock.domain.mapper.order.request;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderRequestMapper_Factory implements Factory<OrderRequestMapper> {
    private final Provider<OrderCustomerRequestMapper> customerRequestMapperProvider;

    private final Provider<OrderPositionRequestMapper> positionRequestMapperProvider;

    private final Provider<StoreRequestMapper> storeRequestMapperProvider;

    public OrderRequestMapper_Factory(Provider<OrderCustomerRequestMapper> customerRequestMapperProvider, Provider<OrderPositionRequestMapper> positionRequestMapperProvider, Provider<StoreRequestMapper> storeRequestMapperProvider) {
        this.customerRequestMapperProvider = customerRequestMapperProvider;
        this.positionRequestMapperProvider = positionRequestMapperProvider;
        this.storeRequestMapperProvider = storeRequestMapperProvider;
    }

    public static OrderRequestMapper_Factory create(Provider<OrderCustomerRequestMapper> customerRequestMapperProvider, Provider<OrderPositionRequestMapper> positionRequestMapperProvider, Provider<StoreRequestMapper> storeRequestMapperProvider) {
        return new OrderRequestMapper_Factory(customerRequestMapperProvider, positionRequestMapperProvider, storeRequestMapperProvider);
    }

    /**
     * Argument order must match the OrderRequestMapper constructor: customer, then position, then
     * store. Each parameter has a distinct type, so a mismatch fails to compile rather than
     * silently swapping mappers.
     */
    public static OrderRequestMapper newInstance(OrderCustomerRequestMapper customerRequestMapper, OrderPositionRequestMapper positionRequestMapper, StoreRequestMapper storeRequestMapper) {
        return new OrderRequestMapper(customerRequestMapper, positionRequestMapper, storeRequestMapper);
    }

    @Override
    public OrderRequestMapper get() {
        return newInstance(customerRequestMapperProvider.get(), positionRequestMapperProvider.get(), storeRequestMapperProvider.get());
    }
}
