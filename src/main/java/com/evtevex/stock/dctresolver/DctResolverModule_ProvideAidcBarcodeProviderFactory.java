/*
 * Creates an AidcBarcodeProvider from an Android Context through the static
 * DctResolverModule.INSTANCE; that provider is one of the inputs the DctResolver factory in this
 * package needs. get() asks the Context provider on each call and returns whatever the module
 * builds after checkNotNullProvided, caching nothing here.
 */
package com.evtevex.stock.dctresolver;

import javax.inject.Provider;

import android.content.Context;

import com.evtevex.stock.honeywellprovider.AidcBarcodeProvider;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class DctResolverModule_ProvideAidcBarcodeProviderFactory implements Factory<AidcBarcodeProvider> {
  private final Provider<Context> contextProvider;

  public DctResolverModule_ProvideAidcBarcodeProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DctResolverModule_ProvideAidcBarcodeProviderFactory create(
      Provider<Context> contextProvider) {
    return new DctResolverModule_ProvideAidcBarcodeProviderFactory(contextProvider);
  }

  public static AidcBarcodeProvider provideAidcBarcodeProvider(Context context) {
    return Preconditions.checkNotNullProvided(DctResolverModule.INSTANCE.provideAidcBarcodeProvider(context));
  }

  @Override
  public AidcBarcodeProvider get() {
    return provideAidcBarcodeProvider(contextProvider.get());
  }
}
