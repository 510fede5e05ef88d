/*
 * Gives Dagger a single shared factory for OrderImageRequestMapper, obtained through create();
 * get() delegates to newInstance(), so every request produces a separate mapper rather than
 * reusing one.
 */
package com.evtevex.stock.domain.mapper.order.request;

import dagger.internal.Factory;

public final class OrderImageRequestMapper_Factory implements Factory<OrderImageRequestMapper> {

    private static final class InstanceHolder {
        private static final OrderImageRequestMapper_Factory INSTANCE = new OrderImageRequestMapper_Factory();
    }

    public static OrderImageRequestMapper_Factory create() {
        return OrderImageRequestMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static OrderImageRequestMapper newInstance() {
        return new OrderImageRequestMapper();
    }

    @Override
    public OrderImageRequestMapper get() {
        return newInstance();
    }
}
