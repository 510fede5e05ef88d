/*
 * Dagger factory for ChangePositionModelEntityMapper, which has no constructor arguments. The
 * shared factory comes from the holder class, and each get() builds a new mapper.
 */
package com.evtevex.stock.domain.mapper.order.change;

import dagger.internal.Factory;

public final class ChangePositionModelEntityMapper_Factory implements Factory<ChangePositionModelEntityMapper> {

    /**
     * Created when this nested class is first loaded, which happens on the first create() call.
     */
    private static final class InstanceHolder {
        private static final ChangePositionModelEntityMapper_Factory INSTANCE = new ChangePositionModelEntityMapper_Factory();
    }

    public static ChangePositionModelEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChangePositionModelEntityMapper newInstance() {
        return new ChangePositionModelEntityMapper();
    }

    @Override
    public ChangePositionModelEntityMapper get() {
        return newInstance();
    }
}
