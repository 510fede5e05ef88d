/*
 * Builds an AppUpdateService from four dependencies: a Context, a ResourceProvider, an
 * AppUpdateManager and an AppUpdateController. Each get() call pulls a value from every provider
 * and hands them to the AppUpdateModule singleton. This factory caches nothing itself, so any
 * reuse depends on what the providers return.
 */
package com.evtevex.stock.di;

import javax.inject.Provider;

import android.content.Context;

import com.evtevex.stock.AppUpdateController;
import com.evtevex.stock.AppUpdateService;
import com.evtevex.stock.android.ResourceProvider;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class AppUpdateModule_ProvideAppUpdateServiceFactory implements Factory<AppUpdateService> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<AppUpdateController> appUpdateControllerProvider;

  public AppUpdateModule_ProvideAppUpdateServiceFactory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AppUpdateController> appUpdateControllerProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appUpdateControllerProvider = appUpdateControllerProvider;
  }

  public static AppUpdateModule_ProvideAppUpdateServiceFactory create(
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AppUpdateController> appUpdateControllerProvider) {
    return new AppUpdateModule_ProvideAppUpdateServiceFactory(contextProvider, resourceProvider, appUpdateManagerProvider, appUpdateControllerProvider);
  }

  /**
   * Static entry for callers that already hold all four dependencies and need no providers; the
   * module's result goes through Preconditions.checkNotNullProvided before it is returned.
   */
  public static AppUpdateService provideAppUpdateService(Context context,
      ResourceProvider resourceProvider, AppUpdateManager appUpdateManager,
      AppUpdateController appUpdateController) {
    return Preconditions.checkNotNullProvided(AppUpdateModule.INSTANCE.provideAppUpdateService(context, resourceProvider, appUpdateManager, appUpdateController));
  }

  @Override
  public AppUpdateService get() {
    // Providers are read in parameter order: context, resources, update manager, controller.
    return provideAppUpdateService(contextProvider.get(), resourceProvider.get(), appUpdateManagerProvider.get(), appUpdateControllerProvider.get());
  }
}
