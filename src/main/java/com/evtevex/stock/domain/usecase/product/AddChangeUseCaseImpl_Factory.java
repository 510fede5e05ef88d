/*
 * Dagger factory that builds AddChangeUseCaseImpl from two providers: a ChangeRepository and a
 * ChangeOrderPositionModelMapper. The static create method stores both providers. Each get call
 * resolves both providers and hands the results to newInstance, repository first, then mapper.
 */
package com.evtevex.stock.domain.usecase.product;

import javax.inject.Provider;

import com.evtevex.stock.domain.mapper.order.change.ChangeOrderPositionModelMapper;
import com.evtevex.stock.domain.repository.ChangeRepository;

import dagger.internal.Factory;

public final class AddChangeUseCaseImpl_Factory implements Factory<AddChangeUseCaseImpl> {
  /**
   * Supplies the repository, the first constructor argument.
   */
  private final Provider<ChangeRepository> changeRepositoryProvider;

  /**
   * Supplies the mapper, the second constructor argument.
   */
  private final Provider<ChangeOrderPositionModelMapper> changeOrderPositionModelMapperProvider;

  public AddChangeUseCaseImpl_Factory(Provider<ChangeRepository> changeRepositoryProvider,
      Provider<ChangeOrderPositionModelMapper> changeOrderPositionModelMapperProvider) {
    this.changeRepositoryProvider = changeRepositoryProvider;
    this.changeOrderPositionModelMapperProvider = changeOrderPositionModelMapperProvider;
  }

  public static AddChangeUseCaseImpl_Factory create(
      Provider<ChangeRepository> changeRepositoryProvider,
      Provider<ChangeOrderPositionModelMapper> changeOrderPositionModelMapperProvider) {
    return new AddChangeUseCaseImpl_Factory(changeRepositoryProvider, changeOrderPositionModelMapperProvider);
  }

  /**
   * Argument order must match the AddChangeUseCaseImpl constructor: repository, then mapper. Both
   * are ChangeRepository and mapper types, so a swap would not compile.
   */
  public static AddChangeUseCaseImpl newInstance(ChangeRepository changeRepository,
      ChangeOrderPositionModelMapper changeOrderPositionModelMapper) {
    return new AddChangeUseCaseImpl(changeRepository, changeOrderPositionModelMapper);
  }

  /**
   * Both providers are resolved afresh on each call, repository before mapper. Whether the
   * dependencies are shared across calls depends on each provider's binding.
   */
  @Override
  public AddChangeUseCaseImpl get() {
    return newInstance(changeRepositoryProvider.get(), changeOrderPositionModelMapperProvider.get());
  }
}
