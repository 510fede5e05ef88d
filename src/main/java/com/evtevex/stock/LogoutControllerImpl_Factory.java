/*
 * Builds LogoutControllerImpl from a session repository provider and a router provider: each get()
 * resolves both, repository first, and passes them to newInstance, which calls the constructor,
 * giving a fresh controller on every call.
 */
package com.evtevex.stock;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.SessionRepository;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

public final class LogoutControllerImpl_Factory implements Factory<LogoutControllerImpl> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Router> routerProvider;

  public LogoutControllerImpl_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Router> routerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LogoutControllerImpl get() {
    return newInstance(sessionRepositoryProvider.get(), routerProvider.get());
  }

  /**
   * Static creation method for wiring code; it only stores the providers and resolves nothing
   * until get() is called.
   */
  public static LogoutControllerImpl_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Router> routerProvider) {
    return new LogoutControllerImpl_Factory(sessionRepositoryProvider, routerProvider);
  }

  public static LogoutControllerImpl newInstance(SessionRepository sessionRepository,
      Router router) {
    return new LogoutControllerImpl(sessionRepository, router);
  }
}
