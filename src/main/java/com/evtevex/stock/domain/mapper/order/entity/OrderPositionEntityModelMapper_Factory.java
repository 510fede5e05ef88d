/*
 * Dagger factory for OrderPositionEntityModelMapper, a mapper with no dependencies. One factory
 * instance is shared via the holder class, and each get() returns a new mapper.
 */
package com.evtevex.stock.domain.mapper.order.entity;

import dagger.internal.Factory;

public final class OrderPositionEntityModelMapper_Factory implements Factory<OrderPositionEntityModelMapper> {

    private static final class InstanceHolder {
        private static final OrderPositionEntityModelMapper_Factory INSTANCE = new OrderPositionEntityModelMapper_Factory();
    }

    public static OrderPositionEntityModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderPositionEntityModelMapper newInstance() {
        return new OrderPositionEntityModelMapper();
    }

    /**
     * Builds a new mapper per call rather than reusing one.
     */
    @Override
    public OrderPositionEntityModelMapper get() {
        return newInstance();
    }
}
