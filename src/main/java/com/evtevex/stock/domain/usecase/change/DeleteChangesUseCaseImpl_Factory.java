/*
 * Supplies DeleteChangesUseCaseImpl instances to Dagger, each wired to a ChangeRepository from the
 * one stored provider. create only keeps the provider, and get resolves it and hands it to
 * newInstance.
 */
package com.evtevex.stock.domain.usecase.change;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.ChangeRepository;

import dagger.internal.Factory;

public final class DeleteChangesUseCaseImpl_Factory implements Factory<DeleteChangesUseCaseImpl> {
  private final Provider<ChangeRepository> changeRepositoryProvider;

  public DeleteChangesUseCaseImpl_Factory(
      Provider<ChangeRepository> changeRepositoryProvider) {
    this.changeRepositoryProvider = changeRepositoryProvider;
  }

  public static DeleteChangesUseCaseImpl_Factory create(
      Provider<ChangeRepository> changeRepositoryProvider) {
    return new DeleteChangesUseCaseImpl_Factory(changeRepositoryProvider);
  }

  public static DeleteChangesUseCaseImpl newInstance(ChangeRepository changeRepository) {
    return new DeleteChangesUseCaseImpl(changeRepository);
  }

  @Override
  public DeleteChangesUseCaseImpl get() {
    // The provider is resolved on every call, so whether this use case sees the same
    // ChangeRepository as other use cases depends on that binding.
    return newInstance(changeRepositoryProvider.get());
  }
}
