/*
 * Supplies the AuthApi. get() reads a Retrofit from the injected provider and hands it to
 * NetworkModule.Companion.getAuthApi, whose result is passed through
 * Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.api.AuthApi;

import retrofit2.Retrofit;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

public final class NetworkModule_Companion_GetAuthApiFactory implements ScopedProvider<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_GetAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_Companion_GetAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_GetAuthApiFactory(retrofitProvider);
  }

  /**
   * Callers with their own Retrofit can use this directly; the factory adds nothing beyond taking
   * a Retrofit from its provider.
   */
  public static AuthApi getAuthApi(Retrofit retrofit) {
    return Preconditions.checkNotNullProvided(NetworkModule.Companion.getAuthApi(retrofit));
  }

  @Override
  public AuthApi get() {
    return getAuthApi(retrofitProvider.get());
  }
}
