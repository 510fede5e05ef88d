/*
 * Supplies a HistoryApi by taking a Retrofit from the injected provider and handing it to
 * getHistoryApi on NetworkModule's Companion object. The result passes through
 * Preconditions.checkNotNullProvided before it is returned. Nothing is cached here, so each get()
 * asks the provider again and calls the module again.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.api.HistoryApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class NetworkModule_Companion_GetHistoryApiFactory implements Factory<HistoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_GetHistoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_Companion_GetHistoryApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_GetHistoryApiFactory(retrofitProvider);
  }

  /**
   * The static form lets a caller that already holds a Retrofit build the API without going
   * through a provider.
   */
  public static HistoryApi getHistoryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullProvided(NetworkModule.Companion.getHistoryApi(retrofit));
  }

  @Override
  public HistoryApi get() {
    return getHistoryApi(retrofitProvider.get());
  }
}
