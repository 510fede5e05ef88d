/*
 * Provides the ProductsConverter binding by calling provideConverter on the module companion with
 * a resolved ResourceProvider.
 */
package com.evtevex.stock.scanlisttabs.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.scanlisttabs.converter.ProductsConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ScanListTabsModule_Companion_ProvideConverterFactory implements Factory<ProductsConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public ScanListTabsModule_Companion_ProvideConverterFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProductsConverter get() {
    // The resource provider is fetched at call time and passed straight through. A new converter
    // is requested from the companion on every get unless the component caches this factory.
    return provideConverter(resourceProvider.get());
  }

  public static ScanListTabsModule_Companion_ProvideConverterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ScanListTabsModule_Companion_ProvideConverterFactory(resourceProvider);
  }

  public static ProductsConverter provideConverter(ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(ScanListTabsModule.Companion.provideConverter(resourceProvider));
  }
}
