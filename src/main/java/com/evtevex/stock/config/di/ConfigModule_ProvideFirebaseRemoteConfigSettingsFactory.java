/*
 * Exposes ConfigModule's FirebaseRemoteConfigSettings binding, which takes no inputs. Because of
 * that, the factory holds no state and one shared instance serves every caller.
 */
package com.evtevex.stock.config.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ConfigModule_ProvideFirebaseRemoteConfigSettingsFactory implements ScopedProvider<FirebaseRemoteConfigSettings> {
  @Override
  public FirebaseRemoteConfigSettings get() {
    return provideFirebaseRemoteConfigSettings();
  }

  public static ConfigModule_ProvideFirebaseRemoteConfigSettingsFactory create() {
    // Every create() returns the one holder-held instance instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigSettings provideFirebaseRemoteConfigSettings() {
    return Preconditions.checkNotNullProvided(ConfigModule.INSTANCE.provideFirebaseRemoteConfigSettings());
  }

  /**
   * The nested holder defers building the instance until create() first touches it. The JVM's
   * class initialization makes that setup happen once.
   */
  private static final class InstanceHolder {
    private static final ConfigModule_ProvideFirebaseRemoteConfigSettingsFactory INSTANCE = new ConfigModule_ProvideFirebaseRemoteConfigSettingsFactory();
  }
}
