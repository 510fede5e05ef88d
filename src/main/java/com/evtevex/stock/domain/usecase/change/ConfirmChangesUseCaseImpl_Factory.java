/*
 * Supplies ConfirmChangesUseCaseImpl instances to Dagger, each built from an order repository, a
 * product repository and a mapper for order change positions. The constructor and create only
 * store the three providers. get resolves them in the order order, product, mapper before passing
 * them to newInstance.
 */
package com.evtevex.stock.domain.usecase.change;

import javax.inject.Provider;

import com.evtevex.stock.domain.mapper.order.change.OrderChangePositionModelMapper;
import com.evtevex.stock.domain.repository.OrderRepository;
import com.evtevex.stock.domain.repository.ProductRepository;

import dagger.internal.Factory;

public final class ConfirmChangesUseCaseImpl_Factory implements Factory<ConfirmChangesUseCaseImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<OrderChangePositionModelMapper> orderChangePositionModelMapperProvider;

  public ConfirmChangesUseCaseImpl_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<OrderChangePositionModelMapper> orderChangePositionModelMapperProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.orderChangePositionModelMapperProvider = orderChangePositionModelMapperProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it keeps the providers without calling them.
   */
  public static ConfirmChangesUseCaseImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<OrderChangePositionModelMapper> orderChangePositionModelMapperProvider) {
    return new ConfirmChangesUseCaseImpl_Factory(orderRepositoryProvider, productRepositoryProvider, orderChangePositionModelMapperProvider);
  }

  /**
   * Builds from ready instances without touching any provider, so callers that already hold the
   * dependencies use the same construction step as get.
   */
  public static ConfirmChangesUseCaseImpl newInstance(OrderRepository orderRepository,
      ProductRepository productRepository, OrderChangePositionModelMapper orderChangePositionModelMapper) {
    return new ConfirmChangesUseCaseImpl(orderRepository, productRepository, orderChangePositionModelMapper);
  }

  @Override
  public ConfirmChangesUseCaseImpl get() {
    // All three providers are queried on every call, so whether the repositories are shared with
    // other use cases is decided by their bindings, not here.
    return newInstance(orderRepositoryProvider.get(), productRepositoryProvider.get(), orderChangePositionModelMapperProvider.get());
  }
}
