/*
 * Wraps a SharedPreferences into the Prefs type by calling provideKeyValueStorage on
 * StorageModule's single INSTANCE object. The SharedPreferences input matches the type that
 * StorageModule_ProvidePreferencesFactory produces, so Prefs sits on top of that factory's output.
 * Each get() calls the module again, because nothing is cached in this class.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.evtevex.stock.domain.storage.Prefs;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class StorageModule_ProvideKeyValueStorageFactory implements Factory<Prefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageModule_ProvideKeyValueStorageFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static StorageModule_ProvideKeyValueStorageFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageModule_ProvideKeyValueStorageFactory(sharedPreferencesProvider);
  }

  public static Prefs provideKeyValueStorage(SharedPreferences sharedPreferences) {
    // StorageModule.INSTANCE is the one object instance, so unlike the network factories, no
    // module reference is stored or passed in.
    return Preconditions.checkNotNullProvided(StorageModule.INSTANCE.provideKeyValueStorage(sharedPreferences));
  }

  @Override
  public Prefs get() {
    return provideKeyValueStorage(sharedPreferencesProvider.get());
  }
}
