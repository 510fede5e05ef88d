package com.evtevex.stock;

import javax.inject.Provider;

import ib.d_2;

import dagger.internal.Factory;

/**
 * Each get() resolves the d_2 provider and creates a new DeepLinkHandler.
 */
public final class DeepLinkHandler_Factory implements Factory<DeepLinkHandler> {
  private final Provider<d_2> gsonProvider;

  public DeepLinkHandler_Factory(Provider<d_2> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeepLinkHandler get() {
    return newInstance(gsonProvider.get());
  }

  public static DeepLinkHandler_Factory create(Provider<d_2> gsonProvider) {
    return new DeepLinkHandler_Factory(gsonProvider);
  }

  public static DeepLinkHandler newInstance(d_2 gson) {
    return new DeepLinkHandler(gson);
  }
}
