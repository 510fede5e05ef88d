/*
 * Supplies a ScanPDTConverter by taking a ResourceProvider from its Provider, handing it to
 * ScanPDTModule.Companion.provideConverter and passing the result through
 * Preconditions.checkNotNullProvided. The instance get() does this when called, while the static
 * provideConverter serves callers that already hold a ResourceProvider.
 */
package com.evtevex.stock.scanpdt.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.scanpdt.ScanPDTConverter;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanPDTModule_Companion_ProvideConverterFactory implements ScopedProvider<ScanPDTConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  // Stores the Provider rather than the value, so the ResourceProvider is resolved only when get()
  // runs.
  public ScanPDTModule_Companion_ProvideConverterFactory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ScanPDTConverter get() {
    return provideConverter(resourceProvider.get());
  }

  public static ScanPDTModule_Companion_ProvideConverterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ScanPDTModule_Companion_ProvideConverterFactory(resourceProvider);
  }

  public static ScanPDTConverter provideConverter(ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(ScanPDTModule.Companion.provideConverter(resourceProvider));
  }
}
