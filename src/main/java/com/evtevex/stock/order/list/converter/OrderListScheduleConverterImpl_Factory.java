/*
 * Dagger factory for OrderListScheduleConverterImpl. get() resolves a LocationChecker and a
 * ResourceProvider from their Providers and passes both to newInstance, producing a new converter
 * on every call.
 */
package com.evtevex.stock.order.list.converter;

import javax.inject.Provider;

import com.evtevex.stock.android.LocationChecker;
import com.evtevex.stock.android.ResourceProvider;

import dagger.internal.Factory;

public final class OrderListScheduleConverterImpl_Factory implements Factory<OrderListScheduleConverterImpl> {
  /**
   * Neither provider is read in the constructor; each is read at get() time, so their scopes
   * decide sharing.
   */
  private final Provider<LocationChecker> locationCheckerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public OrderListScheduleConverterImpl_Factory(Provider<LocationChecker> locationCheckerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.locationCheckerProvider = locationCheckerProvider;
    this.resourceProvider = resourceProvider;
  }

  public static OrderListScheduleConverterImpl_Factory create(
      Provider<LocationChecker> locationCheckerProvider, Provider<ResourceProvider> resourceProvider) {
    return new OrderListScheduleConverterImpl_Factory(locationCheckerProvider, resourceProvider);
  }

  /**
   * Direct constructor call for callers that already hold both dependencies; the argument order,
   * location checker first, matches the constructor.
   */
  public static OrderListScheduleConverterImpl newInstance(LocationChecker locationChecker,
      ResourceProvider resourceProvider) {
    return new OrderListScheduleConverterImpl(locationChecker, resourceProvider);
  }

  @Override
  public OrderListScheduleConverterImpl get() {
    // Resolves the location checker before the resource provider, then builds the converter with
    // no caching.
    return newInstance(locationCheckerProvider.get(), resourceProvider.get());
  }
}
