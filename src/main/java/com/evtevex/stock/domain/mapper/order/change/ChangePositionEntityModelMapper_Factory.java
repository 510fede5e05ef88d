/*
 * Dagger factory for ChangePositionEntityModelMapper, a mapper with no dependencies. create()
 * returns the one lazily created factory, and each get() returns a new mapper.
 */
package com.evtevex.stock.domain.mapper.order.change;

import dagger.internal.Factory;

public final class ChangePositionEntityModelMapper_Factory implements Factory<ChangePositionEntityModelMapper> {

    private static final class InstanceHolder {
        private static final ChangePositionEntityModelMapper_Factory INSTANCE = new ChangePositionEntityModelMapper_Factory();
    }

    public static ChangePositionEntityModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChangePositionEntityModelMapper newInstance() {
        return new ChangePositionEntityModelMapper();
    }

    /**
     * No caching here: two get() calls yield two distinct mappers.
     */
    @Override
    public ChangePositionEntityModelMapper get() {
        return newInstance();
    }
}
