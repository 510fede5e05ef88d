/*
 * Dagger factory for OrderPositionModelEntityMapper, which needs no constructor arguments.
 * create() hands out one lazily built factory, and get() constructs a new mapper each time.
 */
package com.evtevex.stock.domain.mapper.order.entity;

import dagger.internal.Factory;

public final class OrderPositionModelEntityMapper_Factory implements Factory<OrderPositionModelEntityMapper> {

    /**
     * The holder defers creating the factory until create() first touches it.
     */
    private static final class InstanceHolder {
        private static final OrderPositionModelEntityMapper_Factory INSTANCE = new OrderPositionModelEntityMapper_Factory();
    }

    public static OrderPositionModelEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderPositionModelEntityMapper newInstance() {
        return new OrderPositionModelEntityMapper();
    }

    @Override
    public OrderPositionModelEntityMapper get() {
        return newInstance();
    }
}
