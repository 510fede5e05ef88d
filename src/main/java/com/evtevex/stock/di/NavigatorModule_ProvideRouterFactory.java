/*
 * Supplies the Router from NavigatorModule's single cicerone, so each get() returns the router
 * paired with the shared NavigatorHolder.
 */
package com.evtevex.stock.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class NavigatorModule_ProvideRouterFactory implements Factory<Router> {
  public static NavigatorModule_ProvideRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Router provideRouter() {
    return Preconditions.checkNotNullProvided(NavigatorModule.INSTANCE.provideRouter());
  }

  @Override
  public Router get() {
    return provideRouter();
  }

  /**
   * One factory object, built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final NavigatorModule_ProvideRouterFactory INSTANCE = new NavigatorModule_ProvideRouterFactory();
  }
}
