package com.evtevex.stock.domain.mapper.order.response;

import ad.a_2;

import inject.provider.c_2;

/**
 * Wires six mappers into OrderResponseMapperImpl: customer, status, position, store, courier and
 * hint. Position and status are typed by their interfaces, so the implementations are chosen by
 * whoever supplies these sources.
 */
public final class OrderResponseMapperImpl_Factory implements c_2<OrderResponseMapperImpl> {

    private final a_2<OrderCustomerMapper> customerMapperProvider;

    private final a_2<OrderStatusMapper> statusMapperProvider;

    private final a_2<OrderPositionMapper> positionMapperProvider;

    private final a_2<StoreMapper> storeMapperProvider;

    private final a_2<CourierMapper> courierMapperProvider;

    private final a_2<OrderHintMapper> orderHintMapperProvider;

    /**
     * The sources are stored unchanged; nothing is resolved until get().
     */
    public OrderResponseMapperImpl_Factory(a_2<OrderCustomerMapper> customerMapperProvider, a_2<OrderStatusMapper> statusMapperProvider, a_2<OrderPositionMapper> positionMapperProvider, a_2<StoreMapper> storeMapperProvider, a_2<CourierMapper> courierMapperProvider, a_2<OrderHintMapper> orderHintMapperProvider) {
        this.customerMapperProvider = customerMapperProvider;
        this.statusMapperProvider = statusMapperProvider;
        this.positionMapperProvider = positionMapperProvider;
        this.storeMapperProvider = storeMapperProvider;
        this.courierMapperProvider = courierMapperProvider;
        this.orderHintMapperProvider = orderHintMapperProvider;
    }

    public static OrderResponseMapperImpl_Factory create(a_2<OrderCustomerMapper> customerMapperProvider, a_2<OrderStatusMapper> statusMapperProvider, a_2<OrderPositionMapper> positionMapperProvider, a_2<StoreMapper> storeMapperProvider, a_2<CourierMapper> courierMapperProvider, a_2<OrderHintMapper> orderHintMapperProvider) {
        return new OrderResponseMapperImpl_Factory(customerMapperProvider, statusMapperProvider, positionMapperProvider, storeMapperProvider, courierMapperProvider, orderHintMapperProvider);
    }

    public static OrderResponseMapperImpl newInstance(OrderCustomerMapper customerMapper, OrderStatusMapper statusMapper, OrderPositionMapper positionMapper, StoreMapper storeMapper, CourierMapper courierMapper, OrderHintMapper orderHintMapper) {
        return new OrderResponseMapperImpl(customerMapper, statusMapper, positionMapper, storeMapper, courierMapper, orderHintMapper);
    }

    @Override
    public OrderResponseMapperImpl get() {
        // All six sources are queried on each get(), in the constructor's parameter order. Every
        // parameter type differs, so swapped arguments fail to compile.
        return newInstance(customerMapperProvider.get(), statusMapperProvider.get(), positionMapperProvider.get(), storeMapperProvider.get(), courierMapperProvider.get(), orderHintMapperProvider.get());
    }
}
