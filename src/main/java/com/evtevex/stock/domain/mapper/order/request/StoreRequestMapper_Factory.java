/*
 * Provides StoreRequestMapper to Dagger through one lazily created shared factory; since
 * StoreRequestMapper needs no dependencies, get() simply builds a fresh one each time.
 */
package com.evtevex.stock.domain.mapper.order.request;

import dagger.internal.Factory;

public final class StoreRequestMapper_Factory implements Factory<StoreRequestMapper> {

    private static final class InstanceHolder {
        private static final StoreRequestMapper_Factory INSTANCE = new StoreRequestMapper_Factory();
    }

    public static StoreRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StoreRequestMapper newInstance() {
        return new StoreRequestMapper();
    }

    @Override
    public StoreRequestMapper get() {
        return newInstance();
    }
}
