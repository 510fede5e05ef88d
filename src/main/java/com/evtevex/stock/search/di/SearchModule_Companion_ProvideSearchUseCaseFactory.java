package com.evtevex.stock.search.di;

import inject.InstanceProvider;

import com.evtevex.stock.search.data.SearchRepository;
import com.evtevex.stock.search.domain.SearchUseCase;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Builds the search use case on top of whatever repository the provider returns at call time.
 */
public final class SearchModule_Companion_ProvideSearchUseCaseFactory implements ProvisionFactory<SearchUseCase> {
  private final InstanceProvider<SearchRepository> searchRepositoryProvider;

  public SearchModule_Companion_ProvideSearchUseCaseFactory(
      InstanceProvider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchUseCase get() {
    return provideSearchUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_Companion_ProvideSearchUseCaseFactory create(
      InstanceProvider<SearchRepository> searchRepositoryProvider) {
    return new SearchModule_Companion_ProvideSearchUseCaseFactory(searchRepositoryProvider);
  }

  public static SearchUseCase provideSearchUseCase(SearchRepository searchRepository) {
    // A null use case from the companion throws here instead of being injected.
    return ProvisionChecks.checkNotNullProvided(SearchModule.Companion.provideSearchUseCase(searchRepository));
  }
}
