/*
 * Supplies OrderPositionQuantityMapper to Dagger; the factory is a lazily built shared object
 * returned by create(), and each get() builds an independent mapper with no arguments.
 */
package com.evtevex.stock.domain.mapper.order.response;

import dagger.internal.Factory;

public final class OrderPositionQuantityMapper_Factory implements Factory<OrderPositionQuantityMapper> {

    private static final class InstanceHolder {
        private static final OrderPositionQuantityMapper_Factory INSTANCE = new OrderPositionQuantityMapper_Factory();
    }

    public static OrderPositionQuantityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderPositionQuantityMapper newInstance() {
        return new OrderPositionQuantityMapper();
    }

    @Override
    public OrderPositionQuantityMapper get() {
        return newInstance();
    }
}
