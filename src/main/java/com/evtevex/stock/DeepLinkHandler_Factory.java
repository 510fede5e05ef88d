/*
 * Supplies DeepLinkHandler instances to dependency injection, with create wrapping a Gson provider
 * and newInstance building a handler straight from a Gson object.
 */
package com.evtevex.stock;

import javax.inject.Provider;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Each get() resolves the Gson provider and creates a new DeepLinkHandler.
 */
public final class DeepLinkHandler_Factory implements Factory<DeepLinkHandler> {
  private final Provider<Gson> gsonProvider;

  public DeepLinkHandler_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeepLinkHandler get() {
    return newInstance(gsonProvider.get());
  }

  public static DeepLinkHandler_Factory create(Provider<Gson> gsonProvider) {
    return new DeepLinkHandler_Factory(gsonProvider);
  }

  /**
   * No caching: every call returns a separate handler, even when given the same Gson.
   */
  public static DeepLinkHandler newInstance(Gson gson) {
    return new DeepLinkHandler(gson);
  }
}
