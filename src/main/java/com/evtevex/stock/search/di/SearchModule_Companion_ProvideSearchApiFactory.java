/*
 * Dagger factory that produces SearchApi. get() resolves the Retrofit provider on each call and
 * passes the instance to the static provideSearchApi. That method delegates to the SearchModule
 * companion object, so no SearchModule instance is needed.
 */
package com.evtevex.stock.search.di;

import javax.inject.Provider;

import com.evtevex.stock.search.data.SearchApi;

import inject.provider.Preconditions;
import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class SearchModule_Companion_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_Companion_ProvideSearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi(retrofitProvider.get());
  }

  public static SearchModule_Companion_ProvideSearchApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_Companion_ProvideSearchApiFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit instance; the companion's result passes through
   * Preconditions.checkNotNullProvided.
   */
  public static SearchApi provideSearchApi(Retrofit retrofit) {
    return Preconditions.checkNotNullProvided(SearchModule.Companion.provideSearchApi(retrofit));
  }
}
