package com.evtevex.stock.di;

import e6.Cicerone;
import e6.NavigatorHolder;
import e6.Router;

public final class NavigatorModule {

  public static final int $stable = 8;
  public static final NavigatorModule INSTANCE = new NavigatorModule();

  /**
   * One static instance backs both providers, so the navigator holder and the router come from the
   * same object.
   */
  private static final Cicerone<Router> cicerone = Cicerone.b.a();

  private NavigatorModule() {}

  public final NavigatorHolder provideNavigatorHolder() {
    return cicerone.a();
  }

  public final Router provideRouter() {
    return cicerone.b();
  }
}
