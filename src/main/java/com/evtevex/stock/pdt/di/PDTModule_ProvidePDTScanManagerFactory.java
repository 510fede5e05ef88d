package com.evtevex.stock.pdt.di;

import android.content.Context;

import com.evtevex.stock.pdt.PDTScanManager;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class PDTModule_ProvidePDTScanManagerFactory implements Factory<PDTScanManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public PDTModule_ProvidePDTScanManagerFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PDTScanManager get() {
    return providePDTScanManager(contextProvider.get());
  }

  public static PDTModule_ProvidePDTScanManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new PDTModule_ProvidePDTScanManagerFactory(contextProvider);
  }

  public static PDTScanManager providePDTScanManager(Context context) {
    return Preconditions.checkNotNullProvided(PDTModule.INSTANCE.providePDTScanManager(context));
  }
}
