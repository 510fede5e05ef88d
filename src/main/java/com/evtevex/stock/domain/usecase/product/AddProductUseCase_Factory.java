/*
 * Dagger factory that builds AddProductUseCase, a concrete class with no separate interface,
 * around a ProductRepository. The static create method wraps the provider. Each get call resolves
 * it and passes the repository to newInstance.
 */
package com.evtevex.stock.domain.usecase.product;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.ProductRepository;

import dagger.internal.Factory;

public final class AddProductUseCase_Factory implements Factory<AddProductUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public AddProductUseCase_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static AddProductUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new AddProductUseCase_Factory(productRepositoryProvider);
  }

  public static AddProductUseCase newInstance(ProductRepository productRepository) {
    return new AddProductUseCase(productRepository);
  }

  /**
   * A new AddProductUseCase is built on each call. The repository comes from the provider as
   * bound.
   */
  @Override
  public AddProductUseCase get() {
    return newInstance(productRepositoryProvider.get());
  }
}
