/*
 * Dagger factory that builds OrderPositionsUseCaseImpl around an OrderRepository. The static
 * create method wraps the repository provider in a factory. Each get call resolves that provider
 * and passes the repository to newInstance.
 */
package com.evtevex.stock.domain.usecase.orderdetail;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.OrderRepository;

import dagger.internal.Factory;

public final class OrderPositionsUseCaseImpl_Factory implements Factory<OrderPositionsUseCaseImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderPositionsUseCaseImpl_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static OrderPositionsUseCaseImpl_Factory create(Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderPositionsUseCaseImpl_Factory(orderRepositoryProvider);
  }

  public static OrderPositionsUseCaseImpl newInstance(OrderRepository orderRepository) {
    return new OrderPositionsUseCaseImpl(orderRepository);
  }

  /**
   * The provider is resolved on every call, so each use case instance gets whatever repository the
   * provider's binding supplies.
   */
  @Override
  public OrderPositionsUseCaseImpl get() {
    return newInstance(orderRepositoryProvider.get());
  }
}
