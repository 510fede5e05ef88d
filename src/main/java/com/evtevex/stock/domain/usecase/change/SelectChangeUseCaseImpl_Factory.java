/*
 * Supplies SelectChangeUseCaseImpl instances to Dagger, each wired to a ChangeRepository from the
 * one stored provider. create only keeps the provider, and get resolves it and passes it to
 * newInstance.
 */
package com.evtevex.stock.domain.usecase.change;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.ChangeRepository;

import dagger.internal.Factory;

public final class SelectChangeUseCaseImpl_Factory implements Factory<SelectChangeUseCaseImpl> {
  private final Provider<ChangeRepository> changeRepositoryProvider;

  public SelectChangeUseCaseImpl_Factory(Provider<ChangeRepository> changeRepositoryProvider) {
    this.changeRepositoryProvider = changeRepositoryProvider;
  }

  public static SelectChangeUseCaseImpl_Factory create(
      Provider<ChangeRepository> changeRepositoryProvider) {
    return new SelectChangeUseCaseImpl_Factory(changeRepositoryProvider);
  }

  public static SelectChangeUseCaseImpl newInstance(ChangeRepository changeRepository) {
    return new SelectChangeUseCaseImpl(changeRepository);
  }

  @Override
  public SelectChangeUseCaseImpl get() {
    // The provider is resolved on every call, so whether selections land in the same
    // ChangeRepository other change use cases read depends on that binding.
    return newInstance(changeRepositoryProvider.get());
  }
}
