/*
 * Supplies OrderCustomerRequestMapper instances to Dagger through one shared factory object. The
 * factory keeps no cached mapper, so each get() call builds a fresh one with its no-argument
 * constructor.
 */
package com.evtevex.stock.domain.mapper.order.request;

import dagger.internal.Factory;

public final class OrderCustomerRequestMapper_Factory implements Factory<OrderCustomerRequestMapper> {

    private static final class InstanceHolder {
        private static final OrderCustomerRequestMapper_Factory INSTANCE = new OrderCustomerRequestMapper_Factory();
    }

    public static OrderCustomerRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderCustomerRequestMapper newInstance() {
        return new OrderCustomerRequestMapper();
    }

    @Override
    public OrderCustomerRequestMapper get() {
        return newInstance();
    }
}
