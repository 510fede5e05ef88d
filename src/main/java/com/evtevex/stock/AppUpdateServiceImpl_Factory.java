/*
 * Creates AppUpdateServiceImpl objects for dependency injection: create stores providers for the
 * Context, resource provider, update manager and update controller, and each get() resolves all
 * four and forwards them to newInstance, which invokes the constructor. The factory keeps no built
 * instance, so repeated get() calls give separate service objects unless the providers themselves
 * return shared values.
 */
package com.evtevex.stock;

import javax.inject.Provider;

import android.content.Context;

import com.evtevex.stock.android.ResourceProvider;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

public final class AppUpdateServiceImpl_Factory implements Factory<AppUpdateServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<AppUpdateController> appUpdateControllerProvider;

  public AppUpdateServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AppUpdateController> appUpdateControllerProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appUpdateControllerProvider = appUpdateControllerProvider;
  }

  @Override
  public AppUpdateServiceImpl get() {
    // Providers are resolved in argument order, context first and update controller last; if any
    // of them throws, no service is built.
    return newInstance(contextProvider.get(), resourceProvider.get(), appUpdateManagerProvider.get(), appUpdateControllerProvider.get());
  }

  public static AppUpdateServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AppUpdateController> appUpdateControllerProvider) {
    return new AppUpdateServiceImpl_Factory(contextProvider, resourceProvider, appUpdateManagerProvider, appUpdateControllerProvider);
  }

  /**
   * Can be called directly when all four dependencies are already in hand.
   */
  public static AppUpdateServiceImpl newInstance(Context context, ResourceProvider resourceProvider,
      AppUpdateManager appUpdateManager, AppUpdateController appUpdateController) {
    return new AppUpdateServiceImpl(context, resourceProvider, appUpdateManager, appUpdateController);
  }
}
