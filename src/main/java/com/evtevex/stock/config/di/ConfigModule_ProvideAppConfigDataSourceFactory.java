/*
 * Connects the injection framework to ConfigModule's AppConfigDataSource binding. get() resolves a
 * FirebaseRemoteConfig from its provider and passes it to the module singleton. The result goes
 * through checkNotNullProvided before it is returned.
 */
package com.evtevex.stock.config.di;

import com.evtevex.stock.config.AppConfigDataSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ConfigModule_ProvideAppConfigDataSourceFactory implements ScopedProvider<AppConfigDataSource> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ConfigModule_ProvideAppConfigDataSourceFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AppConfigDataSource get() {
    // The config is resolved again on every call, and this class caches nothing between calls.
    return provideAppConfigDataSource(remoteConfigProvider.get());
  }

  public static ConfigModule_ProvideAppConfigDataSourceFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ConfigModule_ProvideAppConfigDataSourceFactory(remoteConfigProvider);
  }

  public static AppConfigDataSource provideAppConfigDataSource(FirebaseRemoteConfig remoteConfig) {
    // get() and direct static callers both go through this method, so the module call and its null
    // check live in one place.
    return Preconditions.checkNotNullProvided(ConfigModule.INSTANCE.provideAppConfigDataSource(remoteConfig));
  }
}
