/*
 * Builds OrderResponseMapperImpl for Dagger from six providers: customer, status, position, store,
 * courier and hint mappers. The constructor only stores the providers, and nothing is resolved
 * until get(). get() fetches one value from each provider in that fixed order and passes them to
 * newInstance(). create() returns a new factory per call rather than a shared one, because this
 * factory carries provider state.
 */
package com.evtevex.stock.domain.mapper.order.response;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderResponseMapperImpl_Factory implements Factory<OrderResponseMapperImpl> {

    private final Provider<OrderCustomerMapper> customerMapperProvider;

    /**
     * This field and the position provider are typed by interfaces, so whatever implementation
     * Dagger binds to OrderStatusMapper and OrderPositionMapper is what the response mapper
     * receives.
     */
    private final Provider<OrderStatusMapper> statusMapperProvider;

    private final Provider<OrderPositionMapper> positionMapperProvider;

    private final Provider<StoreMapper> storeMapperProvider;

    private final Provider<CourierMapper> courierMapperProvider;

    private final Provider<OrderHintMapper> orderHintMapperProvider;

    public OrderResponseMapperImpl_Factory(Provider<OrderCustomerMapper> customerMapperProvider, Provider<OrderStatusMapper> statusMapperProvider, Provider<OrderPositionMapper> positionMapperProvider, Provider<StoreMapper> storeMapperProvider, Provider<CourierMapper> courierMapperProvider, Provider<OrderHintMapper> orderHintMapperProvider) {
        this.customerMapperProvider = customerMapperProvider;
        this.statusMapperProvider = statusMapperProvider;
        this.positionMapperProvider = positionMapperProvider;
        this.storeMapperProvider = storeMapperProvider;
        this.courierMapperProvider = courierMapperProvider;
        this.orderHintMapperProvider = orderHintMapperProvider;
    }

    public static OrderResponseMapperImpl_Factory create(Provider<OrderCustomerMapper> customerMapperProvider, Provider<OrderStatusMapper> statusMapperProvider, Provider<OrderPositionMapper> positionMapperProvider, Provider<StoreMapper> storeMapperProvider, Provider<CourierMapper> courierMapperProvider, Provider<OrderHintMapper> orderHintMapperProvider) {
        return new OrderResponseMapperImpl_Factory(customerMapperProvider, statusMapperProvider, positionMapperProvider, storeMapperProvider, courierMapperProvider, orderHintMapperProvider);
    }

    /**
     * Parameter order mirrors the OrderResponseMapperImpl constructor. Adding or reordering a
     * dependency there means changing this signature, the fields, the constructor and get()
     * together.
     */
    public static OrderResponseMapperImpl newInstance(OrderCustomerMapper customerMapper, OrderStatusMapper statusMapper, OrderPositionMapper positionMapper, StoreMapper storeMapper, CourierMapper courierMapper, OrderHintMapper orderHintMapper) {
        return new OrderResponseMapperImpl(customerMapper, statusMapper, positionMapper, storeMapper, courierMapper, orderHintMapper);
    }

    @Override
    public OrderResponseMapperImpl get() {
        return newInstance(customerMapperProvider.get(), statusMapperProvider.get(), positionMapperProvider.get(), storeMapperProvider.get(), courierMapperProvider.get(), orderHintMapperProvider.get());
    }
}
