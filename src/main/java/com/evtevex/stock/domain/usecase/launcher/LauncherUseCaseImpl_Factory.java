/*
 * Dagger factory that builds LauncherUseCaseImpl around a SessionRepository. The static create
 * method wraps a repository provider. Each get call resolves the provider and passes the result to
 * newInstance, which calls the constructor.
 */
package com.evtevex.stock.domain.usecase.launcher;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.SessionRepository;

import dagger.internal.Factory;

public final class LauncherUseCaseImpl_Factory implements Factory<LauncherUseCaseImpl> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public LauncherUseCaseImpl_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static LauncherUseCaseImpl_Factory create(Provider<SessionRepository> sessionRepositoryProvider) {
    return new LauncherUseCaseImpl_Factory(sessionRepositoryProvider);
  }

  public static LauncherUseCaseImpl newInstance(SessionRepository sessionRepository) {
    return new LauncherUseCaseImpl(sessionRepository);
  }

  /**
   * A fresh LauncherUseCaseImpl is built per call; only the repository's sharing is decided by the
   * provider's binding.
   */
  @Override
  public LauncherUseCaseImpl get() {
    return newInstance(sessionRepositoryProvider.get());
  }
}
