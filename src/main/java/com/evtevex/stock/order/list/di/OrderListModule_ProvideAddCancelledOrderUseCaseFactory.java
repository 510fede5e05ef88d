package com.evtevex.stock.order.list.di;

import ad.a_2;

import com.evtevex.stock.domain.repository.OrderRepository;
import com.evtevex.stock.order.list.usecase.AddCancelledOrdersUseCase;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Builds AddCancelledOrdersUseCase through OrderListModule. Each get() reads the repository
 * provider again and calls the module anew, so nothing is cached here.
 */
public final class OrderListModule_ProvideAddCancelledOrderUseCaseFactory implements c_2<AddCancelledOrdersUseCase> {
  private final a_2<OrderRepository> orderRepositoryProvider;

  public OrderListModule_ProvideAddCancelledOrderUseCaseFactory(
      a_2<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AddCancelledOrdersUseCase get() {
    return provideAddCancelledOrderUseCase(orderRepositoryProvider.get());
  }

  public static OrderListModule_ProvideAddCancelledOrderUseCaseFactory create(
      a_2<OrderRepository> orderRepositoryProvider) {
    return new OrderListModule_ProvideAddCancelledOrderUseCaseFactory(orderRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, skipping the provider.
   */
  public static AddCancelledOrdersUseCase provideAddCancelledOrderUseCase(
      OrderRepository orderRepository) {
    return e_2.d(OrderListModule.INSTANCE.provideAddCancelledOrderUseCase(orderRepository));
  }
}
