/*
 * Holds one shared module object whose provider method builds a DeepLinkHandler around a fresh
 * Gson.
 */
package com.evtevex.stock.di;

import com.evtevex.stock.DeepLinkHandler;

import com.google.gson.Gson;

public final class GcmServiceModule {

  public static final int $stable = 0;
  public static final GcmServiceModule INSTANCE = new GcmServiceModule();

  private GcmServiceModule() {
  }

  @GcmServiceScope
  public final DeepLinkHandler provideDeepLinkHandler() {
    // Each call makes a new handler and a new Gson.
    return new DeepLinkHandler(new Gson());
  }
}
