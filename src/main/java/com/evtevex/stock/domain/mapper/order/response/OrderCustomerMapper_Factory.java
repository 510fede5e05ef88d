/*
 * Supplies OrderCustomerMapper to Dagger; create() hands back one shared factory created on first
 * use of the holder class, and get() returns a freshly constructed mapper each time.
 */
package com.evtevex.stock.domain.mapper.order.response;

import dagger.internal.Factory;

public final class OrderCustomerMapper_Factory implements Factory<OrderCustomerMapper> {

    private static final class InstanceHolder {
        private static final OrderCustomerMapper_Factory INSTANCE = new OrderCustomerMapper_Factory();
    }

    public static OrderCustomerMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderCustomerMapper newInstance() {
        return new OrderCustomerMapper();
    }

    @Override
    public OrderCustomerMapper get() {
        return newInstance();
    }
}
