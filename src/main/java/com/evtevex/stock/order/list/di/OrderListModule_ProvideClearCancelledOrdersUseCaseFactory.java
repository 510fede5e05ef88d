/*
 * Dagger factory for ClearCancelledOrdersUseCase. Each get call pulls an OrderRepository from the
 * stored provider and hands it to the static provide method. That method asks
 * OrderListModule.INSTANCE for the use case and passes the result through
 * Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.order.list.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.OrderRepository;
import com.evtevex.stock.order.list.usecase.ClearCancelledOrdersUseCase;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class OrderListModule_ProvideClearCancelledOrdersUseCaseFactory implements Factory<ClearCancelledOrdersUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderListModule_ProvideClearCancelledOrdersUseCaseFactory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ClearCancelledOrdersUseCase get() {
    // The provider is asked again on every call and no result is kept here.
    return provideClearCancelledOrdersUseCase(orderRepositoryProvider.get());
  }

  public static OrderListModule_ProvideClearCancelledOrdersUseCaseFactory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderListModule_ProvideClearCancelledOrdersUseCaseFactory(orderRepositoryProvider);
  }

  /**
   * Can be called directly with a ready repository, bypassing the provider.
   */
  public static ClearCancelledOrdersUseCase provideClearCancelledOrdersUseCase(
      OrderRepository orderRepository) {
    return Preconditions.checkNotNullProvided(OrderListModule.INSTANCE.provideClearCancelledOrdersUseCase(orderRepository));
  }
}
