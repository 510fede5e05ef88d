/*
 * Produces an OrdersApi from a Retrofit pulled out of retrofitProvider, using
 * NetworkModule.Companion.getOrdersApi. The result is passed through
 * Preconditions.checkNotNullProvided. Each get() resolves the provider afresh, because this class
 * keeps no cached instance.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.api.OrdersApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class NetworkModule_Companion_GetOrdersApiFactory implements Factory<OrdersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_GetOrdersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_Companion_GetOrdersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_GetOrdersApiFactory(retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this directly and skip the provider.
   */
  public static OrdersApi getOrdersApi(Retrofit retrofit) {
    return Preconditions.checkNotNullProvided(NetworkModule.Companion.getOrdersApi(retrofit));
  }

  @Override
  public OrdersApi get() {
    return getOrdersApi(retrofitProvider.get());
  }
}
