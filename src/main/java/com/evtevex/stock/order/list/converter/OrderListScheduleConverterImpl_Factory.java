package com.evtevex.stock.order.list.converter;

import ad.a_2;

import com.evtevex.stock.android.LocationChecker;
import com.evtevex.stock.android.ResourceProvider;

import inject.provider.c_2;

/**
 * Creates a new OrderListScheduleConverterImpl on each get(); no instance is cached.
 */
public final class OrderListScheduleConverterImpl_Factory implements c_2<OrderListScheduleConverterImpl> {
  private final a_2<LocationChecker> locationCheckerProvider;

  private final a_2<ResourceProvider> resourceProvider;

  public OrderListScheduleConverterImpl_Factory(a_2<LocationChecker> locationCheckerProvider,
      a_2<ResourceProvider> resourceProvider) {
    this.locationCheckerProvider = locationCheckerProvider;
    this.resourceProvider = resourceProvider;
  }

  public static OrderListScheduleConverterImpl_Factory create(
      a_2<LocationChecker> locationCheckerProvider, a_2<ResourceProvider> resourceProvider) {
    return new OrderListScheduleConverterImpl_Factory(locationCheckerProvider, resourceProvider);
  }

  public static OrderListScheduleConverterImpl newInstance(LocationChecker locationChecker,
      ResourceProvider resourceProvider) {
    // Arguments follow the constructor order: location checker first, then resource provider.
    return new OrderListScheduleConverterImpl(locationChecker, resourceProvider);
  }

  @Override
  public OrderListScheduleConverterImpl get() {
    return newInstance(locationCheckerProvider.get(), resourceProvider.get());
  }
}
