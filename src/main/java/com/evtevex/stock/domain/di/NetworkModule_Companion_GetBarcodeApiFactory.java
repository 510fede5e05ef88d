/*
 * Builds the BarcodeApi from a Retrofit. Each get() fetches one from retrofitProvider, and the
 * static getBarcodeApi asks NetworkModule.Companion for the API, then passes it through
 * Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.api.BarcodeApi;

import retrofit2.Retrofit;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

public final class NetworkModule_Companion_GetBarcodeApiFactory implements ScopedProvider<BarcodeApi> {
  /**
   * No API object is cached here, so every get() repeats the Retrofit lookup and the Companion
   * call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_GetBarcodeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_Companion_GetBarcodeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_GetBarcodeApiFactory(retrofitProvider);
  }

  public static BarcodeApi getBarcodeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullProvided(NetworkModule.Companion.getBarcodeApi(retrofit));
  }

  @Override
  public BarcodeApi get() {
    return getBarcodeApi(retrofitProvider.get());
  }
}
