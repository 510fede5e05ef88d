/*
 * Dagger factory for CourierMapper. The factory itself is a single lazily created object from
 * InstanceHolder, but get() creates a new CourierMapper on each call.
 */
package com.evtevex.stock.domain.mapper.order.response;

import dagger.internal.Factory;

public final class CourierMapper_Factory implements Factory<CourierMapper> {

    private static final class InstanceHolder {
        private static final CourierMapper_Factory INSTANCE = new CourierMapper_Factory();
    }

    public static CourierMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CourierMapper newInstance() {
        return new CourierMapper();
    }

    @Override
    public CourierMapper get() {
        return newInstance();
    }
}
