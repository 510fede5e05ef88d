/*
 * Supplies StoreMapper to Dagger through one lazily initialized factory from create(); get() has
 * nothing to inject and builds a new StoreMapper on each call.
 */
package com.evtevex.stock.domain.mapper.order.response;

import dagger.internal.Factory;

public final class StoreMapper_Factory implements Factory<StoreMapper> {

    private static final class InstanceHolder {
        private static final StoreMapper_Factory INSTANCE = new StoreMapper_Factory();
    }

    public static StoreMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StoreMapper newInstance() {
        return new StoreMapper();
    }

    @Override
    public StoreMapper get() {
        return newInstance();
    }
}
