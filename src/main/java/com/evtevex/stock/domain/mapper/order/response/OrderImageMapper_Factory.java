/*
 * Gives Dagger a single shared OrderImageMapper factory from create(); the mapper holds no
 * dependencies, so get() just constructs a new one on every call.
 */
package com.evtevex.stock.domain.mapper.order.response;

import dagger.internal.Factory;

public final class OrderImageMapper_Factory implements Factory<OrderImageMapper> {

    private static final class InstanceHolder {
        private static final OrderImageMapper_Factory INSTANCE = new OrderImageMapper_Factory();
    }

    public static OrderImageMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderImageMapper newInstance() {
        return new OrderImageMapper();
    }

    @Override
    public OrderImageMapper get() {
        return newInstance();
    }
}
