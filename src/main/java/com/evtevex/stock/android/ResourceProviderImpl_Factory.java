/*
 * Dagger factory that produces ResourceProviderImpl from a provided Context, resolving the Context
 * and creating a new instance on every get call.
 */
package com.evtevex.stock.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ResourceProviderImpl_Factory implements Factory<ResourceProviderImpl> {
  private final Provider<Context> contextProvider;

  public ResourceProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ResourceProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourceProviderImpl_Factory(contextProvider);
  }

  public static ResourceProviderImpl newInstance(Context context) {
    return new ResourceProviderImpl(context);
  }

  /**
   * No caching happens here, so two get calls yield two distinct ResourceProviderImpl objects.
   */
  @Override
  public ResourceProviderImpl get() {
    return newInstance(contextProvider.get());
  }
}
