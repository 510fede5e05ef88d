/*
 * Builds a Retrofit by asking the held NetworkModule instance to combine an OkHttpClient and a
 * base HttpUrl, both drawn from providers on every get(). Its OkHttpClient input is the type that
 * NetworkModule_ProvideOkHttpClientFactory produces. Its Retrofit output is what the three API
 * factories take from their retrofitProvider.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This takes the same HttpUrl type that the OkHttpClient factory takes, so both factories can be
   * handed one base-URL source.
   */
  private final Provider<HttpUrl> baseUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      HttpUrl baseUrl) {
    return Preconditions.checkNotNullProvided(instance.provideRetrofit(okHttpClient, baseUrl));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }
}
