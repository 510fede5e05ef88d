package com.evtevex.stock.di;

import javax.inject.Provider;

import android.content.Context;

import update.InAppUpdateManager;

import dagger.internal.Factory;
import inject.provider.Preconditions;

/**
 * Builds the InAppUpdateManager from a Context by calling the AppModule companion.
 */
public final class AppModule_Companion_BindInAppUpdateManagerFactory implements Factory<InAppUpdateManager> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_BindInAppUpdateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static InAppUpdateManager bindInAppUpdateManager(Context context) {
    return Preconditions.checkNotNullProvided(AppModule.Companion.bindInAppUpdateManager(context));
  }

  public static AppModule_Companion_BindInAppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_BindInAppUpdateManagerFactory(contextProvider);
  }

  @Override
  public InAppUpdateManager get() {
    // The Context is resolved on each call, and this factory keeps no manager instance.
    return bindInAppUpdateManager(contextProvider.get());
  }
}
