/*
 * Dagger factory that creates NotificationManagerImpl from a provided Context. Each get call asks
 * the provider for the Context and constructs a new instance.
 */
package com.evtevex.stock.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  public NotificationManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static equivalent of the constructor that wraps the same Context provider.
   */
  public static NotificationManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationManagerImpl_Factory(contextProvider);
  }

  /**
   * Constructs directly from a resolved Context without touching any provider.
   */
  public static NotificationManagerImpl newInstance(Context context) {
    return new NotificationManagerImpl(context);
  }

  @Override
  public NotificationManagerImpl get() {
    return newInstance(contextProvider.get());
  }
}
