/*
 * Supplies GetChangesForPositionUseCaseImpl instances to Dagger, each wired to a ChangeRepository
 * from the one stored provider. create only keeps the provider, and get resolves it and passes it
 * to newInstance.
 */
package com.evtevex.stock.domain.usecase.change;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.ChangeRepository;

import dagger.internal.Factory;

public final class GetChangesForPositionUseCaseImpl_Factory implements Factory<GetChangesForPositionUseCaseImpl> {
  private final Provider<ChangeRepository> changeRepositoryProvider;

  public GetChangesForPositionUseCaseImpl_Factory(
      Provider<ChangeRepository> changeRepositoryProvider) {
    this.changeRepositoryProvider = changeRepositoryProvider;
  }

  public static GetChangesForPositionUseCaseImpl_Factory create(
      Provider<ChangeRepository> changeRepositoryProvider) {
    return new GetChangesForPositionUseCaseImpl_Factory(changeRepositoryProvider);
  }

  public static GetChangesForPositionUseCaseImpl newInstance(ChangeRepository changeRepository) {
    return new GetChangesForPositionUseCaseImpl(changeRepository);
  }

  @Override
  public GetChangesForPositionUseCaseImpl get() {
    // The provider is resolved on every call, so whether this use case reads the same
    // ChangeRepository as other change use cases depends on that binding.
    return newInstance(changeRepositoryProvider.get());
  }
}
