/*
 * Creates LogoutController objects from a SessionRepository and a cicerone Router by calling the
 * ControllerModule singleton. Unlike the parameterless factories, create() makes a new factory
 * object each time, and that object keeps its two providers; get() reads both and passes them on.
 */
package com.evtevex.stock.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.controller.LogoutController;
import com.evtevex.stock.domain.repository.SessionRepository;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ControllerModule_ProvideLogoutControllerFactory implements Factory<LogoutController> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Router> routerProvider;

  public ControllerModule_ProvideLogoutControllerFactory(
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Router> routerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static ControllerModule_ProvideLogoutControllerFactory create(
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Router> routerProvider) {
    return new ControllerModule_ProvideLogoutControllerFactory(sessionRepositoryProvider, routerProvider);
  }

  /**
   * Usable without providers when both dependencies are at hand; the result passes through
   * Preconditions.checkNotNullProvided.
   */
  public static LogoutController provideLogoutController(SessionRepository sessionRepository,
      Router router) {
    return Preconditions.checkNotNullProvided(ControllerModule.INSTANCE.provideLogoutController(sessionRepository, router));
  }

  @Override
  public LogoutController get() {
    // The session repository is fetched before the router.
    return provideLogoutController(sessionRepositoryProvider.get(), routerProvider.get());
  }
}
