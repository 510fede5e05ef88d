/*
 * Dagger factory that builds ProductChangeUseCaseImpl around a ProductRepository. The static
 * create method wraps the provider. Each get call resolves it and passes the repository to
 * newInstance, which calls the constructor.
 */
package com.evtevex.stock.domain.usecase.product;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.ProductRepository;

import dagger.internal.Factory;

public final class ProductChangeUseCaseImpl_Factory implements Factory<ProductChangeUseCaseImpl> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public ProductChangeUseCaseImpl_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static ProductChangeUseCaseImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductChangeUseCaseImpl_Factory(productRepositoryProvider);
  }

  public static ProductChangeUseCaseImpl newInstance(ProductRepository productRepository) {
    return new ProductChangeUseCaseImpl(productRepository);
  }

  /**
   * The provider is asked on every call, so repository sharing follows its binding scope rather
   * than this factory.
   */
  @Override
  public ProductChangeUseCaseImpl get() {
    return newInstance(productRepositoryProvider.get());
  }
}
