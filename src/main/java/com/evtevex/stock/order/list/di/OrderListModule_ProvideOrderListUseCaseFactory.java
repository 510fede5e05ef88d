package com.evtevex.stock.order.list.di;

import ad.a_2;

import com.evtevex.stock.domain.repository.OrderRepository;
import com.evtevex.stock.order.list.usecase.OrderListUseCase;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Each get() reads the repository provider again and calls OrderListModule anew. No use case
 * instance is held here.
 */
public final class OrderListModule_ProvideOrderListUseCaseFactory implements c_2<OrderListUseCase> {
  private final a_2<OrderRepository> orderRepositoryProvider;

  public OrderListModule_ProvideOrderListUseCaseFactory(
      a_2<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderListUseCase get() {
    return provideOrderListUseCase(orderRepositoryProvider.get());
  }

  public static OrderListModule_ProvideOrderListUseCaseFactory create(
      a_2<OrderRepository> orderRepositoryProvider) {
    return new OrderListModule_ProvideOrderListUseCaseFactory(orderRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static OrderListUseCase provideOrderListUseCase(OrderRepository orderRepository) {
    return e_2.d(OrderListModule.INSTANCE.provideOrderListUseCase(orderRepository));
  }
}
