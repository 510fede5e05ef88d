package com.evtevex.stock.order.list.di;

import ad.a_2;

import com.evtevex.stock.domain.repository.ScheduleRepository;
import com.evtevex.stock.order.list.usecase.ScheduleActivateUseCase;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Each get() asks the provider for the ScheduleRepository again and calls OrderListModule anew.
 * This class caches nothing.
 */
public final class OrderListModule_ProvideScheduleActivateUseCaseFactory implements c_2<ScheduleActivateUseCase> {
  private final a_2<ScheduleRepository> scheduleRepositoryProvider;

  public OrderListModule_ProvideScheduleActivateUseCaseFactory(
      a_2<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public ScheduleActivateUseCase get() {
    return provideScheduleActivateUseCase(scheduleRepositoryProvider.get());
  }

  public static OrderListModule_ProvideScheduleActivateUseCaseFactory create(
      a_2<ScheduleRepository> scheduleRepositoryProvider) {
    return new OrderListModule_ProvideScheduleActivateUseCaseFactory(scheduleRepositoryProvider);
  }

  /**
   * Static path for callers already holding a ScheduleRepository.
   */
  public static ScheduleActivateUseCase provideScheduleActivateUseCase(
      ScheduleRepository scheduleRepository) {
    return e_2.d(OrderListModule.INSTANCE.provideScheduleActivateUseCase(scheduleRepository));
  }
}
