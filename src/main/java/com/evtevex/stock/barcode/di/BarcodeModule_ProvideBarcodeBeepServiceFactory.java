/*
 * Dagger factory that produces a BarcodeBeepService from an Android Context by calling
 * provideBarcodeBeepService on BarcodeModule's shared INSTANCE. Get resolves the context provider
 * once per call. The static method serves callers that already hold a Context.
 */
package com.evtevex.stock.barcode.di;

import javax.inject.Provider;

import android.content.Context;

import com.evtevex.stock.barcode.BarcodeBeepService;

import dagger.internal.Factory;
import inject.provider.Preconditions;

@SuppressWarnings("unchecked")
public final class BarcodeModule_ProvideBarcodeBeepServiceFactory implements Factory<BarcodeBeepService> {
  private final Provider<Context> contextProvider;

  public BarcodeModule_ProvideBarcodeBeepServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BarcodeModule_ProvideBarcodeBeepServiceFactory create(
      Provider<Context> contextProvider) {
    return new BarcodeModule_ProvideBarcodeBeepServiceFactory(contextProvider);
  }

  public static BarcodeBeepService provideBarcodeBeepService(Context context) {
    return Preconditions.checkNotNullProvided(BarcodeModule.INSTANCE.provideBarcodeBeepService(context));
  }

  @Override
  public BarcodeBeepService get() {
    // There is no caching here, so each get asks the module anew.
    return provideBarcodeBeepService(contextProvider.get());
  }
}
