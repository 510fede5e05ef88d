/*
 * Dagger factory that builds SubmitProductForChangeUseCaseImpl around a ProductRepository. The
 * static create method wraps the repository provider in a factory. Each get call resolves the
 * provider and passes the repository to newInstance, which calls the constructor.
 */
package com.evtevex.stock.domain.usecase.product;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.ProductRepository;

import dagger.internal.Factory;

public final class SubmitProductForChangeUseCaseImpl_Factory implements Factory<SubmitProductForChangeUseCaseImpl> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public SubmitProductForChangeUseCaseImpl_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static SubmitProductForChangeUseCaseImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new SubmitProductForChangeUseCaseImpl_Factory(productRepositoryProvider);
  }

  /**
   * Direct construction path, for callers that already hold a ProductRepository and need no
   * provider.
   */
  public static SubmitProductForChangeUseCaseImpl newInstance(
      ProductRepository productRepository) {
    return new SubmitProductForChangeUseCaseImpl(productRepository);
  }

  /**
   * The provider is resolved on each call. Whether use case instances share a repository is
   * decided by its binding.
   */
  @Override
  public SubmitProductForChangeUseCaseImpl get() {
    return newInstance(productRepositoryProvider.get());
  }
}
