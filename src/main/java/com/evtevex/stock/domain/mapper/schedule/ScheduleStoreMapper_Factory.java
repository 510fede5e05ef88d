/*
 * A factory with no dependencies for ScheduleStoreMapper; the factory itself is one shared
 * instance, while get() still builds a new mapper on each call.
 */
package com.evtevex.stock.domain.mapper.schedule;

import dagger.internal.Factory;

public final class ScheduleStoreMapper_Factory implements Factory<ScheduleStoreMapper> {
    /**
     * The JVM initializes this holder once, when create() first touches it.
     */
    private static final class InstanceHolder {
        private static final ScheduleStoreMapper_Factory INSTANCE = new ScheduleStoreMapper_Factory();
    }

    public static ScheduleStoreMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScheduleStoreMapper newInstance() {
        return new ScheduleStoreMapper();
    }

    @Override
    public ScheduleStoreMapper get() {
        return newInstance();
    }
}
