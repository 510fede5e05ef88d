/*
 * Dagger factory for ScheduleUseCase. Each get call takes a ScheduleRepository from its provider
 * and passes it to provideScheduleUseCase. That method delegates to OrderListModule.INSTANCE and
 * runs the result through Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.order.list.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.ScheduleRepository;
import com.evtevex.stock.order.list.usecase.ScheduleUseCase;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class OrderListModule_ProvideScheduleUseCaseFactory implements Factory<ScheduleUseCase> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public OrderListModule_ProvideScheduleUseCaseFactory(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public ScheduleUseCase get() {
    // The repository provider is asked again on every call and nothing is cached.
    return provideScheduleUseCase(scheduleRepositoryProvider.get());
  }

  public static OrderListModule_ProvideScheduleUseCaseFactory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new OrderListModule_ProvideScheduleUseCaseFactory(scheduleRepositoryProvider);
  }

  /**
   * Can be called directly with a repository already resolved.
   */
  public static ScheduleUseCase provideScheduleUseCase(ScheduleRepository scheduleRepository) {
    return Preconditions.checkNotNullProvided(OrderListModule.INSTANCE.provideScheduleUseCase(scheduleRepository));
  }
}
