/*
 * Builds a ScheduleListMapper around one ScheduleStoreMapper taken from a provider. create() wraps
 * the provider, and get() resolves it and delegates to newInstance(), which constructs a new
 * mapper on every call.
 */
package com.evtevex.stock.domain.mapper.schedule;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScheduleListMapper_Factory implements Factory<ScheduleListMapper> {
    private final Provider<ScheduleStoreMapper> scheduleStoreMapperProvider;

    public ScheduleListMapper_Factory(Provider<ScheduleStoreMapper> scheduleStoreMapperProvider) {
        this.scheduleStoreMapperProvider = scheduleStoreMapperProvider;
    }

    public static ScheduleListMapper_Factory create(Provider<ScheduleStoreMapper> scheduleStoreMapperProvider) {
        return new ScheduleListMapper_Factory(scheduleStoreMapperProvider);
    }

    /**
     * Constructs directly from an already resolved store mapper; get() funnels through here.
     */
    public static ScheduleListMapper newInstance(ScheduleStoreMapper scheduleStoreMapper) {
        return new ScheduleListMapper(scheduleStoreMapper);
    }

    @Override
    public ScheduleListMapper get() {
        return newInstance(this.scheduleStoreMapperProvider.get());
    }
}
