/*
 * Creates AidcBarcodeProviderImpl objects from a Context obtained through an injected Provider.
 */
package com.evtevex.stock.honeywellprovider;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class AidcBarcodeProviderImpl_Factory implements Factory<AidcBarcodeProviderImpl> {
  private final Provider<Context> contextProvider;

  public AidcBarcodeProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AidcBarcodeProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new AidcBarcodeProviderImpl_Factory(contextProvider);
  }

  /**
   * Direct path for callers that already have a Context, skipping the Provider.
   */
  public static AidcBarcodeProviderImpl newInstance(Context context) {
    return new AidcBarcodeProviderImpl(context);
  }

  @Override
  public AidcBarcodeProviderImpl get() {
    // Each call resolves the Context again and constructs a new AidcBarcodeProviderImpl; this
    // class keeps no instance.
    return newInstance(contextProvider.get());
  }
}
