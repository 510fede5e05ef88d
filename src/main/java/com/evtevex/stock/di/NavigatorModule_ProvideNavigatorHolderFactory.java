/*
 * Supplies the shared NavigatorHolder through NavigatorModule.INSTANCE; since the module keeps one
 * cicerone, every get() returns that same object's holder.
 */
package com.evtevex.stock.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class NavigatorModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  public static NavigatorModule_ProvideNavigatorHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigatorHolder provideNavigatorHolder() {
    return Preconditions.checkNotNullProvided(NavigatorModule.INSTANCE.provideNavigatorHolder());
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder();
  }

  /**
   * Created on the first create() call and then reused by every caller.
   */
  private static final class InstanceHolder {
    private static final NavigatorModule_ProvideNavigatorHolderFactory INSTANCE = new NavigatorModule_ProvideNavigatorHolderFactory();
  }
}
