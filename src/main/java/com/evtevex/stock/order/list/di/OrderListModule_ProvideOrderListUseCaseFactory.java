/*
 * Dagger factory for OrderListUseCase. Each get call takes an OrderRepository from its provider
 * and passes it to provideOrderListUseCase. That method delegates to OrderListModule.INSTANCE and
 * runs the result through Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.order.list.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.OrderRepository;
import com.evtevex.stock.order.list.usecase.OrderListUseCase;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class OrderListModule_ProvideOrderListUseCaseFactory implements Factory<OrderListUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderListModule_ProvideOrderListUseCaseFactory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderListUseCase get() {
    // The repository is looked up again on each call, and no instance is held in this factory.
    return provideOrderListUseCase(orderRepositoryProvider.get());
  }

  public static OrderListModule_ProvideOrderListUseCaseFactory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderListModule_ProvideOrderListUseCaseFactory(orderRepositoryProvider);
  }

  /**
   * Can be called directly with a repository already in hand.
   */
  public static OrderListUseCase provideOrderListUseCase(OrderRepository orderRepository) {
    return Preconditions.checkNotNullProvided(OrderListModule.INSTANCE.provideOrderListUseCase(orderRepository));
  }
}
