/*
 * Dagger factory for SearchConverter. get() resolves a ResourceProvider on every call and forwards
 * it to the static provideSearchConverter. That method calls the SearchModule companion object, so
 * this factory depends on no module instance.
 */
package com.evtevex.stock.search.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.search.presentation.SearchConverter;

import inject.provider.Preconditions;
import dagger.internal.Factory;

public final class SearchModule_Companion_ProvideSearchConverterFactory implements Factory<SearchConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public SearchModule_Companion_ProvideSearchConverterFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SearchConverter get() {
    return provideSearchConverter(resourceProvider.get());
  }

  public static SearchModule_Companion_ProvideSearchConverterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new SearchModule_Companion_ProvideSearchConverterFactory(resourceProvider);
  }

  /**
   * Usable without a factory when a ResourceProvider is already available; the companion's result
   * passes through Preconditions.checkNotNullProvided before being returned.
   */
  public static SearchConverter provideSearchConverter(ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(SearchModule.Companion.provideSearchConverter(resourceProvider));
  }
}
