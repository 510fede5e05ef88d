/*
 * Dagger factory that builds NetworkSpeedManagerImpl from an Analytics and a Context supplied by
 * providers. Each get call resolves both providers and constructs a new instance, so any sharing
 * has to come from the component's scoping rather than from this class.
 */
package com.evtevex.stock.android;

import android.content.Context;

import com.evtevex.stock.analytic.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NetworkSpeedManagerImpl_Factory implements Factory<NetworkSpeedManagerImpl> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  public NetworkSpeedManagerImpl_Factory(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  public static NetworkSpeedManagerImpl_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider) {
    return new NetworkSpeedManagerImpl_Factory(analyticsProvider, contextProvider);
  }

  /**
   * Builds directly from already-resolved objects and bypasses the providers; get delegates here
   * after resolving both.
   */
  public static NetworkSpeedManagerImpl newInstance(Analytics analytics, Context context) {
    return new NetworkSpeedManagerImpl(analytics, context);
  }

  @Override
  public NetworkSpeedManagerImpl get() {
    return newInstance(analyticsProvider.get(), contextProvider.get());
  }
}
