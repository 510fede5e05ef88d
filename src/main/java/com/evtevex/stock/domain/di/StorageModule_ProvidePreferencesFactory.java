/*
 * Obtains SharedPreferences from a Context via StorageModule.INSTANCE.providePreferences. Its
 * output is the input type of both the Prefs and TestConfigPrefs factories. Every get() resolves
 * the context provider and calls the module again.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class StorageModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public StorageModule_ProvidePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static StorageModule_ProvidePreferencesFactory create(Provider<Context> contextProvider) {
    return new StorageModule_ProvidePreferencesFactory(contextProvider);
  }

  /**
   * Usable directly when a Context is already at hand, without going through a provider.
   */
  public static SharedPreferences providePreferences(Context context) {
    return Preconditions.checkNotNullProvided(StorageModule.INSTANCE.providePreferences(context));
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(contextProvider.get());
  }
}
