package com.evtevex.stock.honeywellprovider;

import ad.a_2;

import android.content.Context;

import inject.provider.c_2;

public final class AidcBarcodeProviderImpl_Factory implements c_2<AidcBarcodeProviderImpl> {
  private final a_2<Context> contextProvider;

  public AidcBarcodeProviderImpl_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AidcBarcodeProviderImpl_Factory create(a_2<Context> contextProvider) {
    return new AidcBarcodeProviderImpl_Factory(contextProvider);
  }

  /**
   * Builds a new provider for the given context on every call.
   */
  public static AidcBarcodeProviderImpl newInstance(Context context) {
    return new AidcBarcodeProviderImpl(context);
  }

  @Override
  public AidcBarcodeProviderImpl get() {
    // A new instance is made each time; sharing one has to be arranged by whoever holds this
    // factory.
    return newInstance(contextProvider.get());
  }
}
