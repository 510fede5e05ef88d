/*
 * Dagger factory for AddCancelledOrdersUseCase. Each get call takes an OrderRepository from its
 * provider and passes it to the static provide method. That method delegates to
 * OrderListModule.INSTANCE and runs the result through Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.order.list.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.OrderRepository;
import com.evtevex.stock.order.list.usecase.AddCancelledOrdersUseCase;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class OrderListModule_ProvideAddCancelledOrderUseCaseFactory implements Factory<AddCancelledOrdersUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderListModule_ProvideAddCancelledOrderUseCaseFactory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AddCancelledOrdersUseCase get() {
    // The repository is fetched from the provider on every call and nothing is cached in this
    // factory.
    return provideAddCancelledOrderUseCase(orderRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; it gives a static entry point for wiring code.
   */
  public static OrderListModule_ProvideAddCancelledOrderUseCaseFactory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderListModule_ProvideAddCancelledOrderUseCaseFactory(orderRepositoryProvider);
  }

  public static AddCancelledOrdersUseCase provideAddCancelledOrderUseCase(
      OrderRepository orderRepository) {
    return Preconditions.checkNotNullProvided(OrderListModule.INSTANCE.provideAddCancelledOrderUseCase(orderRepository));
  }
}
