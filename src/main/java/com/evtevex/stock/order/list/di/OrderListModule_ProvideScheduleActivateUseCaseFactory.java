/*
 * Dagger factory for ScheduleActivateUseCase. Each get call pulls a ScheduleRepository from its
 * provider and hands it to the static provide method. That method asks OrderListModule.INSTANCE
 * for the use case and passes the result through Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.order.list.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.ScheduleRepository;
import com.evtevex.stock.order.list.usecase.ScheduleActivateUseCase;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class OrderListModule_ProvideScheduleActivateUseCaseFactory implements Factory<ScheduleActivateUseCase> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public OrderListModule_ProvideScheduleActivateUseCaseFactory(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public ScheduleActivateUseCase get() {
    // The repository is resolved afresh on each call; this factory keeps no result.
    return provideScheduleActivateUseCase(scheduleRepositoryProvider.get());
  }

  public static OrderListModule_ProvideScheduleActivateUseCaseFactory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new OrderListModule_ProvideScheduleActivateUseCaseFactory(scheduleRepositoryProvider);
  }

  /**
   * Can be called directly with a ready repository, skipping the provider.
   */
  public static ScheduleActivateUseCase provideScheduleActivateUseCase(
      ScheduleRepository scheduleRepository) {
    return Preconditions.checkNotNullProvided(OrderListModule.INSTANCE.provideScheduleActivateUseCase(scheduleRepository));
  }
}
