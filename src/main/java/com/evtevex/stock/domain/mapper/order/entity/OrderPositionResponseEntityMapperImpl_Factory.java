/*
 * Dagger factory for OrderPositionResponseEntityMapperImpl, a mapper with no dependencies.
 * create() always returns the same factory from the holder class, and every get() builds a new
 * mapper.
 */
package com.evtevex.stock.domain.mapper.order.entity;

import dagger.internal.Factory;

public final class OrderPositionResponseEntityMapperImpl_Factory implements Factory<OrderPositionResponseEntityMapperImpl> {

    private static final class InstanceHolder {
        private static final OrderPositionResponseEntityMapperImpl_Factory INSTANCE = new OrderPositionResponseEntityMapperImpl_Factory();
    }

    public static OrderPositionResponseEntityMapperImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderPositionResponseEntityMapperImpl newInstance() {
        return new OrderPositionResponseEntityMapperImpl();
    }

    /**
     * A fresh mapper each call, since nothing is stored between calls.
     */
    @Override
    public OrderPositionResponseEntityMapperImpl get() {
        return newInstance();
    }
}
