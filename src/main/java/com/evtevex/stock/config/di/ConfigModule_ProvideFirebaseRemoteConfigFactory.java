/*
 * Produces the FirebaseRemoteConfig binding from ConfigModule. get() takes
 * FirebaseRemoteConfigSettings from its provider and passes them to the module singleton, so the
 * settings are always resolved before the config is built.
 */
package com.evtevex.stock.config.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import javax.inject.Provider;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ConfigModule_ProvideFirebaseRemoteConfigFactory implements ScopedProvider<FirebaseRemoteConfig> {
  private final Provider<FirebaseRemoteConfigSettings> configSettingsProvider;

  public ConfigModule_ProvideFirebaseRemoteConfigFactory(
      Provider<FirebaseRemoteConfigSettings> configSettingsProvider) {
    this.configSettingsProvider = configSettingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Each call resolves the settings again and runs the module method again; this class keeps no
    // cached config.
    return provideFirebaseRemoteConfig(configSettingsProvider.get());
  }

  public static ConfigModule_ProvideFirebaseRemoteConfigFactory create(
      Provider<FirebaseRemoteConfigSettings> configSettingsProvider) {
    return new ConfigModule_ProvideFirebaseRemoteConfigFactory(configSettingsProvider);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(FirebaseRemoteConfigSettings configSettings) {
    // The module's result passes through checkNotNullProvided for both get() and direct static
    // callers.
    return Preconditions.checkNotNullProvided(ConfigModule.INSTANCE.provideFirebaseRemoteConfig(configSettings));
  }
}
