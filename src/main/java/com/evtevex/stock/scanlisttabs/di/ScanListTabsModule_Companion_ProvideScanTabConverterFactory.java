package com.evtevex.stock.scanlisttabs.di;

import ad.a_2;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.scanlisttabs.converter.ScanTabConverter;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Supplies the scan-tab converter from ResourceProvider. Each get() calls the companion method
 * again with a freshly obtained resource provider.
 */
public final class ScanListTabsModule_Companion_ProvideScanTabConverterFactory implements c_2<ScanTabConverter> {
  private final a_2<ResourceProvider> resourceProvider;

  public ScanListTabsModule_Companion_ProvideScanTabConverterFactory(
      a_2<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ScanTabConverter get() {
    return provideScanTabConverter(resourceProvider.get());
  }

  public static ScanListTabsModule_Companion_ProvideScanTabConverterFactory create(
      a_2<ResourceProvider> resourceProvider) {
    return new ScanListTabsModule_Companion_ProvideScanTabConverterFactory(resourceProvider);
  }

  public static ScanTabConverter provideScanTabConverter(ResourceProvider resourceProvider) {
    return e_2.d(ScanListTabsModule.Companion.provideScanTabConverter(resourceProvider));
  }
}
