/*
 * Each get() asks the Context provider and calls the companion method anew, so any sharing of the
 * AppUpdateManager from Play Core must come from outside this class. The static
 * bindInAppUpdateManager runs the same call for a caller already holding a Context and passes its
 * result through checkNotNullProvided.
 */
package com.evtevex.stock.di;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import inject.provider.Preconditions;

/**
 * Builds the AppUpdateManager from a Context by calling the AppModule companion.
 */
public final class AppModule_Companion_BindInAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_BindInAppUpdateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppUpdateManager bindInAppUpdateManager(Context context) {
    return Preconditions.checkNotNullProvided(AppModule.Companion.bindInAppUpdateManager(context));
  }

  public static AppModule_Companion_BindInAppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_BindInAppUpdateManagerFactory(contextProvider);
  }

  @Override
  public AppUpdateManager get() {
    return bindInAppUpdateManager(contextProvider.get());
  }
}
