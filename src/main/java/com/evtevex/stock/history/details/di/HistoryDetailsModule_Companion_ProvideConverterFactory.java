/*
 * Supplies the HistoryDetailsConverter binding by resolving a ResourceProvider, calling the module
 * companion's provideConverter, and passing the result through Preconditions.checkNotNullProvided
 * before returning it.
 */
package com.evtevex.stock.history.details.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.history.details.HistoryDetailsConverter;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

@SuppressWarnings("all")
public final class HistoryDetailsModule_Companion_ProvideConverterFactory implements ScopedProvider<HistoryDetailsConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public HistoryDetailsModule_Companion_ProvideConverterFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static HistoryDetailsModule_Companion_ProvideConverterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new HistoryDetailsModule_Companion_ProvideConverterFactory(resourceProvider);
  }

  public static HistoryDetailsConverter provideConverter(ResourceProvider resourceProvider) {
    // The companion method is reached without a HistoryDetailsModule instance, so unlike the
    // view-model factory this class keeps no module field.
    return Preconditions.checkNotNullProvided(HistoryDetailsModule.Companion.provideConverter(resourceProvider));
  }

  @Override
  public HistoryDetailsConverter get() {
    // Resolves the provider anew on every call.
    return provideConverter(resourceProvider.get());
  }
}
