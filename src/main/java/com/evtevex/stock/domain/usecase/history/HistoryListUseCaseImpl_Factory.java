/*
 * Dagger factory that builds HistoryListUseCaseImpl around a HistoryRepository. The static create
 * method wraps a repository provider in a factory instance. Each get call pulls a repository from
 * that provider and hands it to newInstance.
 */
package com.evtevex.stock.domain.usecase.history;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.HistoryRepository;

import dagger.internal.Factory;

public final class HistoryListUseCaseImpl_Factory implements Factory<HistoryListUseCaseImpl> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public HistoryListUseCaseImpl_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  public static HistoryListUseCaseImpl_Factory create(Provider<HistoryRepository> historyRepositoryProvider) {
    return new HistoryListUseCaseImpl_Factory(historyRepositoryProvider);
  }

  /**
   * Direct construction path, for callers that already hold a repository and need no provider.
   */
  public static HistoryListUseCaseImpl newInstance(HistoryRepository historyRepository) {
    return new HistoryListUseCaseImpl(historyRepository);
  }

  /**
   * The provider is asked again on every call, so whether instances share one repository depends
   * on that provider's binding.
   */
  @Override
  public HistoryListUseCaseImpl get() {
    return newInstance(historyRepositoryProvider.get());
  }
}
