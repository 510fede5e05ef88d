package com.evtevex.stock;

import ad.a_2;

import android.content.Context;

import com.evtevex.stock.android.ResourceProvider;

import k9.b_2;

import inject.provider.c_2;

/**
 * Each get() resolves all four providers and builds a new AppUpdateServiceImpl, so any sharing of
 * the service must come from whoever holds this factory.
 */
public final class AppUpdateServiceImpl_Factory implements c_2<AppUpdateServiceImpl> {
  private final a_2<Context> contextProvider;

  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<b_2> appUpdateManagerProvider;

  private final a_2<AppUpdateController> appUpdateControllerProvider;

  public AppUpdateServiceImpl_Factory(a_2<Context> contextProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<b_2> appUpdateManagerProvider,
      a_2<AppUpdateController> appUpdateControllerProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appUpdateControllerProvider = appUpdateControllerProvider;
  }

  @Override
  public AppUpdateServiceImpl get() {
    // Providers are resolved in constructor-argument order, so changing the order of the
    // newInstance parameters must be matched here.
    return newInstance(contextProvider.get(), resourceProvider.get(), appUpdateManagerProvider.get(), appUpdateControllerProvider.get());
  }

  public static AppUpdateServiceImpl_Factory create(a_2<Context> contextProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<b_2> appUpdateManagerProvider,
      a_2<AppUpdateController> appUpdateControllerProvider) {
    return new AppUpdateServiceImpl_Factory(contextProvider, resourceProvider, appUpdateManagerProvider, appUpdateControllerProvider);
  }

  /**
   * Builds directly from ready dependencies, bypassing the providers.
   */
  public static AppUpdateServiceImpl newInstance(Context context, ResourceProvider resourceProvider,
      b_2 appUpdateManager, AppUpdateController appUpdateController) {
    return new AppUpdateServiceImpl(context, resourceProvider, appUpdateManager, appUpdateController);
  }
}
