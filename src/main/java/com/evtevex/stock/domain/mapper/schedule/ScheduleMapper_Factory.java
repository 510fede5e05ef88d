/*
 * Dagger factory producing a ScheduleMapper that wraps a ScheduleStoreMapper. The provider is
 * resolved when get() runs, not when the factory is built, and the result goes to newInstance(),
 * so each call yields a distinct ScheduleMapper.
 */
package com.evtevex.stock.domain.mapper.schedule;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScheduleMapper_Factory implements Factory<ScheduleMapper> {
    private final Provider<ScheduleStoreMapper> scheduleStoreMapperProvider;

    public ScheduleMapper_Factory(Provider<ScheduleStoreMapper> scheduleStoreMapperProvider) {
        this.scheduleStoreMapperProvider = scheduleStoreMapperProvider;
    }

    public static ScheduleMapper_Factory create(Provider<ScheduleStoreMapper> scheduleStoreMapperProvider) {
        return new ScheduleMapper_Factory(scheduleStoreMapperProvider);
    }

    public static ScheduleMapper newInstance(ScheduleStoreMapper scheduleStoreMapper) {
        return new ScheduleMapper(scheduleStoreMapper);
    }

    @Override
    public ScheduleMapper get() {
        // Whether the store mapper is shared between calls depends on how its provider is bound.
        return newInstance(this.scheduleStoreMapperProvider.get());
    }
}
