/*
 * Builds the DctResolver by passing an AidcBarcodeProvider, a PDTAvailabilityProvider and a
 * PDTScanManager to DctResolverModule.INSTANCE. The AidcBarcodeProvider it needs is the type
 * DctResolverModule_ProvideAidcBarcodeProviderFactory produces from a Context. Each get() fetches
 * all three dependencies and rebuilds the resolver, so any single-instance behaviour has to come
 * from scoping outside this class.
 */
package com.evtevex.stock.dctresolver;

import javax.inject.Provider;

import com.evtevex.stock.honeywellprovider.AidcBarcodeProvider;
import com.evtevex.stock.pdt.PDTAvailabilityProvider;
import com.evtevex.stock.pdt.PDTScanManager;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class DctResolverModule_ProvideDctResolverFactory implements Factory<DctResolver> {
  private final Provider<AidcBarcodeProvider> aidcBarcodeProvider;

  private final Provider<PDTAvailabilityProvider> pdtAvailabilityProvider;

  private final Provider<PDTScanManager> pdtScanManagerProvider;

  public DctResolverModule_ProvideDctResolverFactory(Provider<AidcBarcodeProvider> aidcBarcodeProvider,
      Provider<PDTAvailabilityProvider> pdtAvailabilityProvider,
      Provider<PDTScanManager> pdtScanManagerProvider) {
    this.aidcBarcodeProvider = aidcBarcodeProvider;
    this.pdtAvailabilityProvider = pdtAvailabilityProvider;
    this.pdtScanManagerProvider = pdtScanManagerProvider;
  }

  public static DctResolverModule_ProvideDctResolverFactory create(
      Provider<AidcBarcodeProvider> aidcBarcodeProvider,
      Provider<PDTAvailabilityProvider> pdtAvailabilityProvider,
      Provider<PDTScanManager> pdtScanManagerProvider) {
    return new DctResolverModule_ProvideDctResolverFactory(aidcBarcodeProvider, pdtAvailabilityProvider, pdtScanManagerProvider);
  }

  /**
   * Static form for callers that already hold the three instances; it goes through the same
   * checkNotNullProvided call as get().
   */
  public static DctResolver provideDctResolver(AidcBarcodeProvider aidcBarcodeProvider,
      PDTAvailabilityProvider pdtAvailabilityProvider, PDTScanManager pdtScanManager) {
    return Preconditions.checkNotNullProvided(DctResolverModule.INSTANCE.provideDctResolver(aidcBarcodeProvider, pdtAvailabilityProvider, pdtScanManager));
  }

  @Override
  public DctResolver get() {
    return provideDctResolver(aidcBarcodeProvider.get(), pdtAvailabilityProvider.get(), pdtScanManagerProvider.get());
  }
}
