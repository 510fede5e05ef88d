/*
 * Hands out OrderPositionQuantityRequestMapper objects for Dagger. create() returns one shared
 * factory held in InstanceHolder and built when that class is first used, and get() constructs a
 * new mapper on every call through newInstance().
 */
package com.evtevex.stock.domain.mapper.order.request;

import dagger.internal.Factory;

public final class OrderPositionQuantityRequestMapper_Factory implements Factory<OrderPositionQuantityRequestMapper> {

    private static final class InstanceHolder {
        private static final OrderPositionQuantityRequestMapper_Factory INSTANCE = new OrderPositionQuantityRequestMapper_Factory();
    }

    public static OrderPositionQuantityRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderPositionQuantityRequestMapper newInstance() {
        return new OrderPositionQuantityRequestMapper();
    }

    @Override
    public OrderPositionQuantityRequestMapper get() {
        return newInstance();
    }
}
