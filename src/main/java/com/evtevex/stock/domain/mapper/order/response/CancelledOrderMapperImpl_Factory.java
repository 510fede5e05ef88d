/*
 * Supplies CancelledOrderMapperImpl instances to Dagger; create() always returns the same lazily
 * initialized factory, and each get() constructs a new mapper that takes no dependencies.
 */
package com.evtevex.stock.domain.mapper.order.response;

import dagger.internal.Factory;

public final class CancelledOrderMapperImpl_Factory implements Factory<CancelledOrderMapperImpl> {

    private static final class InstanceHolder {
        private static final CancelledOrderMapperImpl_Factory INSTANCE = new CancelledOrderMapperImpl_Factory();
    }

    public static CancelledOrderMapperImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CancelledOrderMapperImpl newInstance() {
        return new CancelledOrderMapperImpl();
    }

    @Override
    public CancelledOrderMapperImpl get() {
        return newInstance();
    }
}
