/*
 * Dagger factory that builds SubmittedForChangePositionsUseCaseImpl around an OrderRepository. The
 * static create method wraps the repository provider. Each get call resolves the provider and
 * forwards the repository to newInstance, which calls the constructor.
 */
package com.evtevex.stock.domain.usecase.orderdetail;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.OrderRepository;

import dagger.internal.Factory;

public final class SubmittedForChangePositionsUseCaseImpl_Factory implements Factory<SubmittedForChangePositionsUseCaseImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public SubmittedForChangePositionsUseCaseImpl_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static SubmittedForChangePositionsUseCaseImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new SubmittedForChangePositionsUseCaseImpl_Factory(orderRepositoryProvider);
  }

  /**
   * Direct construction path, for callers that already hold an OrderRepository.
   */
  public static SubmittedForChangePositionsUseCaseImpl newInstance(
      OrderRepository orderRepository) {
    return new SubmittedForChangePositionsUseCaseImpl(orderRepository);
  }

  /**
   * A new use case object is built per call. Repository sharing follows the provider's binding
   * scope, not this factory.
   */
  @Override
  public SubmittedForChangePositionsUseCaseImpl get() {
    return newInstance(orderRepositoryProvider.get());
  }
}
