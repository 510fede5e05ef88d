/*
 * Supplies ScheduleRepositoryImpl instances to Dagger from three providers: the schedule API, a
 * single-schedule mapper and a list mapper. create only stores the providers, and get resolves all
 * three and hands them to newInstance, which calls the constructor with the arguments in that same
 * order.
 */
package com.evtevex.stock.domain.repository;

import javax.inject.Provider;

import com.evtevex.stock.domain.api.ScheduleApi;
import com.evtevex.stock.domain.mapper.schedule.ScheduleListMapper;
import com.evtevex.stock.domain.mapper.schedule.ScheduleMapper;

import dagger.internal.Factory;

public final class ScheduleRepositoryImpl_Factory implements Factory<ScheduleRepositoryImpl> {
  private final Provider<ScheduleApi> scheduleApiProvider;

  private final Provider<ScheduleMapper> scheduleMapperProvider;

  private final Provider<ScheduleListMapper> scheduleListMapperProvider;

  public ScheduleRepositoryImpl_Factory(Provider<ScheduleApi> scheduleApiProvider,
      Provider<ScheduleMapper> scheduleMapperProvider,
      Provider<ScheduleListMapper> scheduleListMapperProvider) {
    this.scheduleApiProvider = scheduleApiProvider;
    this.scheduleMapperProvider = scheduleMapperProvider;
    this.scheduleListMapperProvider = scheduleListMapperProvider;
  }

  /**
   * Nothing is resolved here, so a missing or failing binding shows up only when get is first
   * called.
   */
  public static ScheduleRepositoryImpl_Factory create(Provider<ScheduleApi> scheduleApiProvider,
      Provider<ScheduleMapper> scheduleMapperProvider,
      Provider<ScheduleListMapper> scheduleListMapperProvider) {
    return new ScheduleRepositoryImpl_Factory(scheduleApiProvider, scheduleMapperProvider, scheduleListMapperProvider);
  }

  public static ScheduleRepositoryImpl newInstance(ScheduleApi scheduleApi,
      ScheduleMapper scheduleMapper, ScheduleListMapper scheduleListMapper) {
    return new ScheduleRepositoryImpl(scheduleApi, scheduleMapper, scheduleListMapper);
  }

  @Override
  public ScheduleRepositoryImpl get() {
    // Every call asks each provider again, so whether the API and mappers are shared between
    // repositories depends on how those providers are bound.
    return newInstance(scheduleApiProvider.get(), scheduleMapperProvider.get(), scheduleListMapperProvider.get());
  }
}
