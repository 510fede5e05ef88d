/*
 * Dagger factory for OrderChangePositionModelMapper, which takes no dependencies. create() always
 * returns the same factory, and get() makes a new mapper on every call.
 */
package com.evtevex.stock.domain.mapper.order.change;

import dagger.internal.Factory;

public final class OrderChangePositionModelMapper_Factory implements Factory<OrderChangePositionModelMapper> {

    private static final class InstanceHolder {
        private static final OrderChangePositionModelMapper_Factory INSTANCE = new OrderChangePositionModelMapper_Factory();
    }

    public static OrderChangePositionModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * get() routes through this method, so construction happens in one place.
     */
    public static OrderChangePositionModelMapper newInstance() {
        return new OrderChangePositionModelMapper();
    }

    @Override
    public OrderChangePositionModelMapper get() {
        return newInstance();
    }
}
