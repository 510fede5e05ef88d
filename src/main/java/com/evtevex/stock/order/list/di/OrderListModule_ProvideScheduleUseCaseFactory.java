package com.evtevex.stock.order.list.di;

import ad.a_2;

import com.evtevex.stock.domain.repository.ScheduleRepository;
import com.evtevex.stock.order.list.usecase.ScheduleUseCase;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Each get() reads the ScheduleRepository provider again and calls OrderListModule anew. No
 * instance is kept between calls.
 */
public final class OrderListModule_ProvideScheduleUseCaseFactory implements c_2<ScheduleUseCase> {
  private final a_2<ScheduleRepository> scheduleRepositoryProvider;

  public OrderListModule_ProvideScheduleUseCaseFactory(
      a_2<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public ScheduleUseCase get() {
    return provideScheduleUseCase(scheduleRepositoryProvider.get());
  }

  public static OrderListModule_ProvideScheduleUseCaseFactory create(
      a_2<ScheduleRepository> scheduleRepositoryProvider) {
    return new OrderListModule_ProvideScheduleUseCaseFactory(scheduleRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a ScheduleRepository.
   */
  public static ScheduleUseCase provideScheduleUseCase(ScheduleRepository scheduleRepository) {
    return e_2.d(OrderListModule.INSTANCE.provideScheduleUseCase(scheduleRepository));
  }
}
