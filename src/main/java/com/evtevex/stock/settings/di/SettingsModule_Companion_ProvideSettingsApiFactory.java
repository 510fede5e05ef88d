/*
 * Dagger factory that supplies SettingsApi by passing the Retrofit from its provider to the
 * companion's provideSettingsApi and running the result through
 * Preconditions.checkNotNullProvided. get repeats this on every call, so the module is asked again
 * each time. The static provideSettingsApi lets a caller holding a Retrofit do the same without a
 * provider.
 */
package com.evtevex.stock.settings.di;

import javax.inject.Provider;

import com.evtevex.stock.settings.data.SettingsApi;

import dagger.internal.Factory;
import inject.provider.Preconditions;

import retrofit2.Retrofit;

public final class SettingsModule_Companion_ProvideSettingsApiFactory implements Factory<SettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SettingsModule_Companion_ProvideSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static SettingsModule_Companion_ProvideSettingsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SettingsModule_Companion_ProvideSettingsApiFactory(retrofitProvider);
  }

  public static SettingsApi provideSettingsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullProvided(SettingsModule.Companion.provideSettingsApi(retrofit));
  }

  @Override
  public SettingsApi get() {
    return provideSettingsApi(retrofitProvider.get());
  }
}
