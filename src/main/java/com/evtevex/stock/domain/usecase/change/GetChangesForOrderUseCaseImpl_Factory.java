/*
 * Supplies GetChangesForOrderUseCaseImpl instances to Dagger, each wired to a ChangeRepository
 * from the one stored provider. create only keeps the provider, and get resolves it and passes it
 * to newInstance.
 */
package com.evtevex.stock.domain.usecase.change;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.ChangeRepository;

import dagger.internal.Factory;

public final class GetChangesForOrderUseCaseImpl_Factory implements Factory<GetChangesForOrderUseCaseImpl> {
  private final Provider<ChangeRepository> changeRepositoryProvider;

  public GetChangesForOrderUseCaseImpl_Factory(
      Provider<ChangeRepository> changeRepositoryProvider) {
    this.changeRepositoryProvider = changeRepositoryProvider;
  }

  public static GetChangesForOrderUseCaseImpl_Factory create(
      Provider<ChangeRepository> changeRepositoryProvider) {
    return new GetChangesForOrderUseCaseImpl_Factory(changeRepositoryProvider);
  }

  public static GetChangesForOrderUseCaseImpl newInstance(ChangeRepository changeRepository) {
    return new GetChangesForOrderUseCaseImpl(changeRepository);
  }

  @Override
  public GetChangesForOrderUseCaseImpl get() {
    // The provider is resolved on every call, so whether this use case reads the same
    // ChangeRepository as other change use cases depends on that binding.
    return newInstance(changeRepositoryProvider.get());
  }
}
