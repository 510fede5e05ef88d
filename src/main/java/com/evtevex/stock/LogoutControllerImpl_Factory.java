package com.evtevex.stock;

import ad.a_2;

import com.evtevex.stock.domain.repository.SessionRepository;

import e6.p_2;

import inject.provider.c_2;

/**
 * Each get() resolves both providers and builds a new LogoutControllerImpl. Nothing is cached
 * here.
 */
public final class LogoutControllerImpl_Factory implements c_2<LogoutControllerImpl> {
  private final a_2<SessionRepository> sessionRepositoryProvider;

  private final a_2<p_2> routerProvider;

  public LogoutControllerImpl_Factory(a_2<SessionRepository> sessionRepositoryProvider,
      a_2<p_2> routerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LogoutControllerImpl get() {
    return newInstance(sessionRepositoryProvider.get(), routerProvider.get());
  }

  public static LogoutControllerImpl_Factory create(
      a_2<SessionRepository> sessionRepositoryProvider, a_2<p_2> routerProvider) {
    return new LogoutControllerImpl_Factory(sessionRepositoryProvider, routerProvider);
  }

  /**
   * Builds directly from ready dependencies. The argument order must match the
   * LogoutControllerImpl constructor.
   */
  public static LogoutControllerImpl newInstance(SessionRepository sessionRepository,
      p_2 router) {
    return new LogoutControllerImpl(sessionRepository, router);
  }
}
