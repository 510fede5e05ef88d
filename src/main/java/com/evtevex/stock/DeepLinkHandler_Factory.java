package com.evtevex.stock;

import ad.a_2;

import ib.d_2;

import inject.provider.c_2;

/**
 * Each get() resolves the d_2 provider and creates a new DeepLinkHandler.
 */
public final class DeepLinkHandler_Factory implements c_2<DeepLinkHandler> {
  private final a_2<d_2> gsonProvider;

  public DeepLinkHandler_Factory(a_2<d_2> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeepLinkHandler get() {
    return newInstance(gsonProvider.get());
  }

  public static DeepLinkHandler_Factory create(a_2<d_2> gsonProvider) {
    return new DeepLinkHandler_Factory(gsonProvider);
  }

  public static DeepLinkHandler newInstance(d_2 gson) {
    return new DeepLinkHandler(gson);
  }
}
