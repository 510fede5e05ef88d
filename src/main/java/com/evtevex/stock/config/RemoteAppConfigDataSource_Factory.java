package com.evtevex.stock.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import inject.Factory;

import inject.provider.ScopedProvider;

public final class RemoteAppConfigDataSource_Factory implements ScopedProvider<RemoteAppConfigDataSource> {
  private final Factory<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteAppConfigDataSource_Factory(Factory<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteAppConfigDataSource get() {
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static RemoteAppConfigDataSource_Factory create(
      Factory<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteAppConfigDataSource_Factory(firebaseRemoteConfigProvider);
  }

  /**
   * Builds the data source from a config the caller already holds, bypassing the provider.
   */
  public static RemoteAppConfigDataSource newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteAppConfigDataSource(firebaseRemoteConfig);
  }
}
