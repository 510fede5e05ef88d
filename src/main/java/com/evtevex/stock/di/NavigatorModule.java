/*
 * Hands out the NavigatorHolder and Router of one cicerone instance, so router commands reach the
 * navigator set on that holder.
 */
package com.evtevex.stock.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

public final class NavigatorModule {

  public static final int $stable = 8;
  public static final NavigatorModule INSTANCE = new NavigatorModule();

  /**
   * Static, so all callers share it.
   */
  private static final Cicerone<Router> cicerone = Cicerone.create();

  private NavigatorModule() {}

  public final NavigatorHolder provideNavigatorHolder() {
    return cicerone.getNavigatorHolder();
  }

  public final Router provideRouter() {
    return cicerone.getRouter();
  }
}
