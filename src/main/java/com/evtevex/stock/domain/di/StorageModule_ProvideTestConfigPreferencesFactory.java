/*
 * Builds TestConfigPrefs from SharedPreferences through
 * StorageModule.INSTANCE.provideTestConfigPreferences. It takes the same input type as
 * StorageModule_ProvideKeyValueStorageFactory, so when both are fed from one source, Prefs and
 * TestConfigPrefs wrap the same preferences object. No instance is kept here, and each get()
 * repeats the lookup.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.evtevex.stock.domain.storage.TestConfigPrefs;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class StorageModule_ProvideTestConfigPreferencesFactory implements Factory<TestConfigPrefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageModule_ProvideTestConfigPreferencesFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static StorageModule_ProvideTestConfigPreferencesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageModule_ProvideTestConfigPreferencesFactory(sharedPreferencesProvider);
  }

  /**
   * Static form for callers that already hold the SharedPreferences and want TestConfigPrefs
   * without a provider.
   */
  public static TestConfigPrefs provideTestConfigPreferences(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullProvided(StorageModule.INSTANCE.provideTestConfigPreferences(sharedPreferences));
  }

  @Override
  public TestConfigPrefs get() {
    return provideTestConfigPreferences(sharedPreferencesProvider.get());
  }
}
