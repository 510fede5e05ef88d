/*
 * Dagger Factory that yields a ScanProductConverter by resolving a ResourceProvider and handing it
 * to the module's provideConverter method. get goes through the static provideConverter, which
 * callers can also use directly with instances they already hold. This class keeps no converter
 * between calls.
 */
package com.evtevex.stock.scanproduct.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.scanproduct.ScanProductConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ScanProductModule_ProvideConverterFactory implements Factory<ScanProductConverter> {
  private final ScanProductModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public ScanProductModule_ProvideConverterFactory(ScanProductModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ScanProductConverter get() {
    // resourceProvider.get() is called again on each get, and the module method decides whether
    // the converter it returns is new.
    return provideConverter(module, resourceProvider.get());
  }

  public static ScanProductModule_ProvideConverterFactory create(ScanProductModule module, Provider<ResourceProvider> resourceProvider) {
    return new ScanProductModule_ProvideConverterFactory(module, resourceProvider);
  }

  public static ScanProductConverter provideConverter(ScanProductModule instance, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(instance.provideConverter(resourceProvider));
  }
}
