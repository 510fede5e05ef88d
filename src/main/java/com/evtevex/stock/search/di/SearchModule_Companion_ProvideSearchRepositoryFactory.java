/*
 * Dagger factory for SearchRepository, built from a SearchApi and an OrderPositionMapper. get()
 * resolves both providers on every call, the API first and then the mapper, and forwards them to
 * the static provideSearchRepository. That method calls the SearchModule companion, so no module
 * instance is held.
 */
package com.evtevex.stock.search.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.mapper.order.response.OrderPositionMapper;
import com.evtevex.stock.search.data.SearchApi;
import com.evtevex.stock.search.data.SearchRepository;

import inject.provider.Preconditions;
import dagger.internal.Factory;

public final class SearchModule_Companion_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<SearchApi> searchApiProvider;

  /**
   * Resolved only inside get(), after the API provider; if the API lookup throws, this provider is
   * never called.
   */
  private final Provider<OrderPositionMapper> mapperProvider;

  public SearchModule_Companion_ProvideSearchRepositoryFactory(Provider<SearchApi> searchApiProvider,
      Provider<OrderPositionMapper> mapperProvider) {
    this.searchApiProvider = searchApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(searchApiProvider.get(), mapperProvider.get());
  }

  public static SearchModule_Companion_ProvideSearchRepositoryFactory create(
      Provider<SearchApi> searchApiProvider, Provider<OrderPositionMapper> mapperProvider) {
    return new SearchModule_Companion_ProvideSearchRepositoryFactory(searchApiProvider, mapperProvider);
  }

  /**
   * Direct entry point when both the API and the mapper already exist; the companion's result
   * passes through Preconditions.checkNotNullProvided.
   */
  public static SearchRepository provideSearchRepository(SearchApi searchApi,
      OrderPositionMapper mapper) {
    return Preconditions.checkNotNullProvided(SearchModule.Companion.provideSearchRepository(searchApi, mapper));
  }
}
