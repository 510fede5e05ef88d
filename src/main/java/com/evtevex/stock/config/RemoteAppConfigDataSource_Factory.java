/*
 * Supplies RemoteAppConfigDataSource instances to the injection framework. Each get() pulls a
 * FirebaseRemoteConfig from the stored provider and passes it to the constructor.
 */
package com.evtevex.stock.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import inject.provider.ScopedProvider;

public final class RemoteAppConfigDataSource_Factory implements ScopedProvider<RemoteAppConfigDataSource> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteAppConfigDataSource_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteAppConfigDataSource get() {
    // Asks the provider for a config on every call and builds a new data source around it.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static RemoteAppConfigDataSource_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteAppConfigDataSource_Factory(firebaseRemoteConfigProvider);
  }

  /**
   * A static path for callers that already hold a config and need no provider.
   */
  public static RemoteAppConfigDataSource newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteAppConfigDataSource(firebaseRemoteConfig);
  }
}
