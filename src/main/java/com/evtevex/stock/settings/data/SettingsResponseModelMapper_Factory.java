/*
 * Dagger factory for SettingsResponseModelMapper, which takes no dependencies.
 */
package com.evtevex.stock.settings.data;

import dagger.internal.Factory;

public final class SettingsResponseModelMapper_Factory implements Factory<SettingsResponseModelMapper> {
  @Override
  public SettingsResponseModelMapper get() {
    return newInstance();
  }

  public static SettingsResponseModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsResponseModelMapper newInstance() {
    return new SettingsResponseModelMapper();
  }

  /**
   * INSTANCE is created when create first loads this holder, so create always returns one shared
   * factory, though get still builds a new mapper on each call.
   */
  private static final class InstanceHolder {
    private static final SettingsResponseModelMapper_Factory INSTANCE = new SettingsResponseModelMapper_Factory();
  }
}
