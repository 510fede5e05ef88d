/*
 * Supplies the ViewModelProvider.Factory for the QR code screen by calling provideViewModel on a
 * concrete QRCodeModule instance held since construction. Analytics and the converter are resolved
 * from their providers, in that order, on each get call and then handed to the module. The static
 * provideViewModel does the same for a caller that already holds all three objects.
 */
package com.evtevex.stock.qrcode.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.qrcode.QRCodeConverter;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class QRCodeModule_ProvideViewModelFactory implements ScopedProvider<ViewModelProvider.Factory> {
  /**
   * Needed because provideViewModel is called on the module instance rather than on its companion.
   */
  private final QRCodeModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<QRCodeConverter> qrCodeConverterProvider;

  public QRCodeModule_ProvideViewModelFactory(QRCodeModule module,
      Provider<Analytics> analyticsProvider, Provider<QRCodeConverter> qrCodeConverterProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.qrCodeConverterProvider = qrCodeConverterProvider;
  }

  public static QRCodeModule_ProvideViewModelFactory create(QRCodeModule module,
      Provider<Analytics> analyticsProvider, Provider<QRCodeConverter> qrCodeConverterProvider) {
    return new QRCodeModule_ProvideViewModelFactory(module, analyticsProvider, qrCodeConverterProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(QRCodeModule instance,
      Analytics analytics, QRCodeConverter qrCodeConverter) {
    return Preconditions.checkNotNullProvided(instance.provideViewModel(analytics, qrCodeConverter));
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(module, analyticsProvider.get(), qrCodeConverterProvider.get());
  }
}
