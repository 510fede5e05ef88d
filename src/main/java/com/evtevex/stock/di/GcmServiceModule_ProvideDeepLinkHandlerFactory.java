/*
 * Supplies DeepLinkHandler objects through GcmServiceModule.INSTANCE; both get() and the static
 * method reach that module, so each call yields a newly built handler.
 */
package com.evtevex.stock.di;

import com.evtevex.stock.DeepLinkHandler;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class GcmServiceModule_ProvideDeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
  public static GcmServiceModule_ProvideDeepLinkHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkHandler provideDeepLinkHandler() {
    return Preconditions.checkNotNullProvided(GcmServiceModule.INSTANCE.provideDeepLinkHandler());
  }

  @Override
  public DeepLinkHandler get() {
    return provideDeepLinkHandler();
  }

  /**
   * A single factory object, created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final GcmServiceModule_ProvideDeepLinkHandlerFactory INSTANCE = new GcmServiceModule_ProvideDeepLinkHandlerFactory();
  }
}
