package com.evtevex.stock.scanlisttabs.di;

import ad.a_2;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.scanlisttabs.converter.ProductsConverter;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Supplies the products converter from ResourceProvider. No module instance is needed because the
 * companion method is static.
 */
public final class ScanListTabsModule_Companion_ProvideConverterFactory implements c_2<ProductsConverter> {
  private final a_2<ResourceProvider> resourceProvider;

  public ScanListTabsModule_Companion_ProvideConverterFactory(
      a_2<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProductsConverter get() {
    return provideConverter(resourceProvider.get());
  }

  public static ScanListTabsModule_Companion_ProvideConverterFactory create(
      a_2<ResourceProvider> resourceProvider) {
    return new ScanListTabsModule_Companion_ProvideConverterFactory(resourceProvider);
  }

  public static ProductsConverter provideConverter(ResourceProvider resourceProvider) {
    return e_2.d(ScanListTabsModule.Companion.provideConverter(resourceProvider));
  }
}
