package com.evtevex.stock.search.di;

import inject.InstanceProvider;

import com.evtevex.stock.search.data.SearchApi;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

import retrofit2.Retrofit;

/**
 * Creates the search API from Retrofit through the module companion; each get() calls it again
 * with the current Retrofit.
 */
public final class SearchModule_Companion_ProvideSearchApiFactory implements ProvisionFactory<SearchApi> {
  private final InstanceProvider<Retrofit> retrofitProvider;

  public SearchModule_Companion_ProvideSearchApiFactory(InstanceProvider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi(retrofitProvider.get());
  }

  public static SearchModule_Companion_ProvideSearchApiFactory create(
      InstanceProvider<Retrofit> retrofitProvider) {
    return new SearchModule_Companion_ProvideSearchApiFactory(retrofitProvider);
  }

  public static SearchApi provideSearchApi(Retrofit retrofit) {
    // A null API from the companion throws here when provided.
    return ProvisionChecks.checkNotNullProvided(SearchModule.Companion.provideSearchApi(retrofit));
  }
}
