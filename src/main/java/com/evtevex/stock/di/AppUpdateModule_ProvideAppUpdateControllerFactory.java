/*
 * Supplies AppUpdateController objects through the AppUpdateModule singleton, with get() and the
 * static method sharing one path.
 */
package com.evtevex.stock.di;

import com.evtevex.stock.AppUpdateController;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class AppUpdateModule_ProvideAppUpdateControllerFactory implements Factory<AppUpdateController> {
  public static AppUpdateModule_ProvideAppUpdateControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUpdateController provideAppUpdateController() {
    return Preconditions.checkNotNullProvided(AppUpdateModule.INSTANCE.provideAppUpdateController());
  }

  @Override
  public AppUpdateController get() {
    return provideAppUpdateController();
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call, so every caller shares one stateless
   * factory.
   */
  private static final class InstanceHolder {
    private static final AppUpdateModule_ProvideAppUpdateControllerFactory INSTANCE = new AppUpdateModule_ProvideAppUpdateControllerFactory();
  }
}
