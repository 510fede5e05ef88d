/*
 * Dagger factory that builds SettingsRepositoryImpl from three providers: SettingsApi, Prefs and
 * SettingsResponseModelMapper. create only wraps the providers. newInstance lets a caller that
 * already holds the three dependencies build the repository directly.
 */
package com.evtevex.stock.settings.data;

import javax.inject.Provider;

import com.evtevex.stock.domain.storage.Prefs;

import dagger.internal.Factory;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SettingsResponseModelMapper> mapperProvider;

  public SettingsRepositoryImpl_Factory(Provider<SettingsApi> settingsApiProvider,
      Provider<Prefs> prefsProvider, Provider<SettingsResponseModelMapper> mapperProvider) {
    this.settingsApiProvider = settingsApiProvider;
    this.prefsProvider = prefsProvider;
    this.mapperProvider = mapperProvider;
  }

  public static SettingsRepositoryImpl_Factory create(Provider<SettingsApi> settingsApiProvider,
      Provider<Prefs> prefsProvider, Provider<SettingsResponseModelMapper> mapperProvider) {
    return new SettingsRepositoryImpl_Factory(settingsApiProvider, prefsProvider, mapperProvider);
  }

  public static SettingsRepositoryImpl newInstance(SettingsApi settingsApi, Prefs prefs,
      SettingsResponseModelMapper mapper) {
    return new SettingsRepositoryImpl(settingsApi, prefs, mapper);
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Each call pulls a value from every provider and builds a new repository, so this factory
    // caches nothing; whether instances are shared depends only on the providers passed to create.
    return newInstance(settingsApiProvider.get(), prefsProvider.get(), mapperProvider.get());
  }
}
