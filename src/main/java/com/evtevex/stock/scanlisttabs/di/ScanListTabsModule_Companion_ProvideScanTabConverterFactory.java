/*
 * Provides the ScanTabConverter binding, built by the module companion from a ResourceProvider, in
 * the same shape as the ProductsConverter factory but for the change-tab converter.
 */
package com.evtevex.stock.scanlisttabs.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.scanlisttabs.converter.ScanTabConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ScanListTabsModule_Companion_ProvideScanTabConverterFactory implements Factory<ScanTabConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public ScanListTabsModule_Companion_ProvideScanTabConverterFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ScanTabConverter get() {
    // The ResourceProvider is fetched when get runs, not at construction, and the companion is
    // asked for a converter on each call unless the component caches this binding.
    return provideScanTabConverter(resourceProvider.get());
  }

  public static ScanListTabsModule_Companion_ProvideScanTabConverterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ScanListTabsModule_Companion_ProvideScanTabConverterFactory(resourceProvider);
  }

  public static ScanTabConverter provideScanTabConverter(ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(ScanListTabsModule.Companion.provideScanTabConverter(resourceProvider));
  }
}
