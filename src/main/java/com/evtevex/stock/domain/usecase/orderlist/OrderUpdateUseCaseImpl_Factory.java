/*
 * Dagger factory that builds OrderUpdateUseCaseImpl around an OrderRepository. The static create
 * method wraps the repository provider. Each get call resolves that provider and passes the
 * repository to newInstance.
 */
package com.evtevex.stock.domain.usecase.orderlist;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.OrderRepository;

import dagger.internal.Factory;

public final class OrderUpdateUseCaseImpl_Factory implements Factory<OrderUpdateUseCaseImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderUpdateUseCaseImpl_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static OrderUpdateUseCaseImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderUpdateUseCaseImpl_Factory(orderRepositoryProvider);
  }

  public static OrderUpdateUseCaseImpl newInstance(OrderRepository orderRepository) {
    return new OrderUpdateUseCaseImpl(orderRepository);
  }

  /**
   * The provider is queried on each call, so the repository instance follows the provider's
   * binding scope.
   */
  @Override
  public OrderUpdateUseCaseImpl get() {
    return newInstance(orderRepositoryProvider.get());
  }
}
