package com.evtevex.stock.order.list.di;

import ad.a_2;

import com.evtevex.stock.android.LocationChecker;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.order.list.converter.OrderListScheduleConverter;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Needs both a ResourceProvider and a LocationChecker. Each get() reads both providers again and
 * calls OrderListModule anew, and nothing is cached here.
 */
public final class OrderListModule_ProvideScheduleConverterFactory implements c_2<OrderListScheduleConverter> {
  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<LocationChecker> locationCheckerProvider;

  public OrderListModule_ProvideScheduleConverterFactory(a_2<ResourceProvider> resourceProvider,
      a_2<LocationChecker> locationCheckerProvider) {
    this.resourceProvider = resourceProvider;
    this.locationCheckerProvider = locationCheckerProvider;
  }

  @Override
  public OrderListScheduleConverter get() {
    // Arguments are resolved left to right, so a failing resource provider stops the call before
    // the location checker is read.
    return provideScheduleConverter(resourceProvider.get(), locationCheckerProvider.get());
  }

  public static OrderListModule_ProvideScheduleConverterFactory create(
      a_2<ResourceProvider> resourceProvider, a_2<LocationChecker> locationCheckerProvider) {
    return new OrderListModule_ProvideScheduleConverterFactory(resourceProvider, locationCheckerProvider);
  }

  public static OrderListScheduleConverter provideScheduleConverter(
      ResourceProvider resourceProvider, LocationChecker locationChecker) {
    return e_2.d(OrderListModule.INSTANCE.provideScheduleConverter(resourceProvider, locationChecker));
  }
}
