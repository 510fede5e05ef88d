/*
 * Builds the OkHttpClient by calling provideOkHttpClient on a NetworkModule instance that this
 * factory holds. The call receives a Context, a SessionRepository and a base HttpUrl, each taken
 * from its own provider. The client it returns is the type that
 * NetworkModule_ProvideRetrofitFactory draws from its okHttpClientProvider, so it forms the first
 * link in the client, Retrofit and API chain. Each get() resolves all three providers and calls
 * the module again.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import android.content.Context;

import com.evtevex.stock.domain.repository.SessionRepository;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This is a module instance, not a companion or singleton object, so whoever creates this
   * factory must pass in the NetworkModule on which provideOkHttpClient is invoked.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<HttpUrl> baseUrlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<HttpUrl> baseUrlProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, contextProvider, sessionRepositoryProvider, baseUrlProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Context context,
      SessionRepository sessionRepository, HttpUrl baseUrl) {
    return Preconditions.checkNotNullProvided(instance.provideOkHttpClient(context, sessionRepository, baseUrl));
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in argument order: first the context, then the session repository,
    // then the base URL.
    return provideOkHttpClient(module, contextProvider.get(), sessionRepositoryProvider.get(), baseUrlProvider.get());
  }
}
