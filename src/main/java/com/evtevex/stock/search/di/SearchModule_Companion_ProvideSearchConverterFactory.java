package com.evtevex.stock.search.di;

import inject.InstanceProvider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.search.presentation.SearchConverter;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Builds the search converter through the module companion, asking the resource provider again on
 * every get().
 */
public final class SearchModule_Companion_ProvideSearchConverterFactory implements ProvisionFactory<SearchConverter> {
  private final InstanceProvider<ResourceProvider> resourceProvider;

  public SearchModule_Companion_ProvideSearchConverterFactory(
      InstanceProvider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SearchConverter get() {
    return provideSearchConverter(resourceProvider.get());
  }

  public static SearchModule_Companion_ProvideSearchConverterFactory create(
      InstanceProvider<ResourceProvider> resourceProvider) {
    return new SearchModule_Companion_ProvideSearchConverterFactory(resourceProvider);
  }

  public static SearchConverter provideSearchConverter(ResourceProvider resourceProvider) {
    // A null converter from the companion throws here instead of reaching the view model.
    return ProvisionChecks.checkNotNullProvided(SearchModule.Companion.provideSearchConverter(resourceProvider));
  }
}
