/*
 * Builds a ScheduleApi through NetworkModule's Companion object, feeding it the Retrofit that
 * retrofitProvider returns. The value then goes through Preconditions.checkNotNullProvided. No
 * instance is stored, so every get() repeats the provider lookup and the module call.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.api.ScheduleApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class NetworkModule_Companion_GetScheduleApiFactory implements Factory<ScheduleApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_GetScheduleApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_Companion_GetScheduleApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_GetScheduleApiFactory(retrofitProvider);
  }

  /**
   * Static entry point for callers that already have a resolved Retrofit in hand.
   */
  public static ScheduleApi getScheduleApi(Retrofit retrofit) {
    return Preconditions.checkNotNullProvided(NetworkModule.Companion.getScheduleApi(retrofit));
  }

  @Override
  public ScheduleApi get() {
    return getScheduleApi(retrofitProvider.get());
  }
}
