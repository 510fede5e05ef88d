/*
 * Supplies QRCodeConverter instances for injection by delegating to the companion object of
 * QRCodeModule, so, unlike the view model factory beside it, it needs no module instance. The
 * resource provider is resolved again on each get call. The static provideConverter lets a caller
 * that already holds a ResourceProvider skip the provider.
 */
package com.evtevex.stock.qrcode.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.qrcode.QRCodeConverter;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class QRCodeModule_Companion_ProvideConverterFactory implements ScopedProvider<QRCodeConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public QRCodeModule_Companion_ProvideConverterFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static QRCodeModule_Companion_ProvideConverterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new QRCodeModule_Companion_ProvideConverterFactory(resourceProvider);
  }

  public static QRCodeConverter provideConverter(ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(QRCodeModule.Companion.provideConverter(resourceProvider));
  }

  @Override
  public QRCodeConverter get() {
    return provideConverter(resourceProvider.get());
  }
}
