package com.evtevex.stock.order.list.di;

import ad.a_2;

import android.content.Context;

import com.evtevex.stock.android.LocationChecker;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Context is fetched from its provider on every get(), and the module is called each time. Nothing
 * is kept between calls.
 */
public final class OrderListModule_ProvideLocationCheckerFactory implements c_2<LocationChecker> {
  private final a_2<Context> contextProvider;

  public OrderListModule_ProvideLocationCheckerFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationChecker get() {
    return provideLocationChecker(contextProvider.get());
  }

  public static OrderListModule_ProvideLocationCheckerFactory create(
      a_2<Context> contextProvider) {
    return new OrderListModule_ProvideLocationCheckerFactory(contextProvider);
  }

  public static LocationChecker provideLocationChecker(Context context) {
    return e_2.d(OrderListModule.INSTANCE.provideLocationChecker(context));
  }
}
