package com.evtevex.stock.order.list.di;

import ad.a_2;

import com.evtevex.stock.domain.repository.OrderRepository;
import com.evtevex.stock.order.list.usecase.ClearCancelledOrdersUseCase;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Each get() asks the provider for the repository again and calls OrderListModule anew. This class
 * keeps no instance between calls.
 */
public final class OrderListModule_ProvideClearCancelledOrdersUseCaseFactory implements c_2<ClearCancelledOrdersUseCase> {
  private final a_2<OrderRepository> orderRepositoryProvider;

  public OrderListModule_ProvideClearCancelledOrdersUseCaseFactory(
      a_2<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ClearCancelledOrdersUseCase get() {
    return provideClearCancelledOrdersUseCase(orderRepositoryProvider.get());
  }

  public static OrderListModule_ProvideClearCancelledOrdersUseCaseFactory create(
      a_2<OrderRepository> orderRepositoryProvider) {
    return new OrderListModule_ProvideClearCancelledOrdersUseCaseFactory(orderRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static ClearCancelledOrdersUseCase provideClearCancelledOrdersUseCase(
      OrderRepository orderRepository) {
    return e_2.d(OrderListModule.INSTANCE.provideClearCancelledOrdersUseCase(orderRepository));
  }
}
