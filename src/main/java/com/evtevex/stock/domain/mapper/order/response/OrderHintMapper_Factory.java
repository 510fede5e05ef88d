/*
 * Dagger factory for OrderHintMapper, which has no dependencies: create() returns one shared
 * factory, and every get() call delegates to newInstance() for a new mapper.
 */
package com.evtevex.stock.domain.mapper.order.response;

import dagger.internal.Factory;

public final class OrderHintMapper_Factory implements Factory<OrderHintMapper> {

    private static final class InstanceHolder {
        private static final OrderHintMapper_Factory INSTANCE = new OrderHintMapper_Factory();
    }

    public static OrderHintMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderHintMapper newInstance() {
        return new OrderHintMapper();
    }

    @Override
    public OrderHintMapper get() {
        return newInstance();
    }
}
