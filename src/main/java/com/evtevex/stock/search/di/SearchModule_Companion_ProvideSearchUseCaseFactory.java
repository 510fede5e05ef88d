/*
 * Dagger factory for SearchUseCase. get() resolves the SearchRepository provider and hands the
 * repository to the static provideSearchUseCase. That method calls the SearchModule companion
 * object, so the factory's only state is the repository provider.
 */
package com.evtevex.stock.search.di;

import javax.inject.Provider;

import com.evtevex.stock.search.data.SearchRepository;
import com.evtevex.stock.search.domain.SearchUseCase;

import inject.provider.Preconditions;
import dagger.internal.Factory;

public final class SearchModule_Companion_ProvideSearchUseCaseFactory implements Factory<SearchUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchModule_Companion_ProvideSearchUseCaseFactory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchUseCase get() {
    return provideSearchUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_Companion_ProvideSearchUseCaseFactory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchModule_Companion_ProvideSearchUseCaseFactory(searchRepositoryProvider);
  }

  /**
   * Callable with a ready SearchRepository and no factory instance; the companion's result passes
   * through Preconditions.checkNotNullProvided before it is returned.
   */
  public static SearchUseCase provideSearchUseCase(SearchRepository searchRepository) {
    return Preconditions.checkNotNullProvided(SearchModule.Companion.provideSearchUseCase(searchRepository));
  }
}
