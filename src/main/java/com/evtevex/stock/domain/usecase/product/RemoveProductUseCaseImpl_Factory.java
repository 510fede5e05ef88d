/*
 * Dagger factory that builds RemoveProductUseCaseImpl around a ProductRepository. The static
 * create method wraps the provider. Each get call resolves that provider and forwards the
 * repository to newInstance, which calls the constructor.
 */
package com.evtevex.stock.domain.usecase.product;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.ProductRepository;

import dagger.internal.Factory;

public final class RemoveProductUseCaseImpl_Factory implements Factory<RemoveProductUseCaseImpl> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public RemoveProductUseCaseImpl_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static RemoveProductUseCaseImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new RemoveProductUseCaseImpl_Factory(productRepositoryProvider);
  }

  public static RemoveProductUseCaseImpl newInstance(ProductRepository productRepository) {
    return new RemoveProductUseCaseImpl(productRepository);
  }

  /**
   * A new use case is built per call. The repository instance depends on the provider's binding
   * scope.
   */
  @Override
  public RemoveProductUseCaseImpl get() {
    return newInstance(productRepositoryProvider.get());
  }
}
