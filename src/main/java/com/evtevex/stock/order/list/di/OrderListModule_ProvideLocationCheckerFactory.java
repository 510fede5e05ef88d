/*
 * Dagger factory for LocationChecker, built from an Android Context. The get method fetches the
 * Context from its provider and hands it to provideLocationChecker. That method delegates to
 * OrderListModule.INSTANCE and passes the result through Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.order.list.di;

import javax.inject.Provider;

import android.content.Context;

import com.evtevex.stock.android.LocationChecker;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class OrderListModule_ProvideLocationCheckerFactory implements Factory<LocationChecker> {
  private final Provider<Context> contextProvider;

  public OrderListModule_ProvideLocationCheckerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationChecker get() {
    // The Context is resolved from the provider on every call and nothing is cached here.
    return provideLocationChecker(contextProvider.get());
  }

  public static OrderListModule_ProvideLocationCheckerFactory create(
      Provider<Context> contextProvider) {
    return new OrderListModule_ProvideLocationCheckerFactory(contextProvider);
  }

  public static LocationChecker provideLocationChecker(Context context) {
    return Preconditions.checkNotNullProvided(OrderListModule.INSTANCE.provideLocationChecker(context));
  }
}
