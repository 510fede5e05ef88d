/*
 * Dagger factory for OrderListScheduleConverter, which needs both a ResourceProvider and a
 * LocationChecker. The get method resolves both providers and passes the two values to
 * provideScheduleConverter. That method delegates to OrderListModule.INSTANCE and runs the result
 * through Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.order.list.di;

import javax.inject.Provider;

import com.evtevex.stock.android.LocationChecker;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.order.list.converter.OrderListScheduleConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class OrderListModule_ProvideScheduleConverterFactory implements Factory<OrderListScheduleConverter> {
  /**
   * A Provider of ResourceProvider, named without the usual Provider suffix.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LocationChecker> locationCheckerProvider;

  public OrderListModule_ProvideScheduleConverterFactory(Provider<ResourceProvider> resourceProvider,
      Provider<LocationChecker> locationCheckerProvider) {
    this.resourceProvider = resourceProvider;
    this.locationCheckerProvider = locationCheckerProvider;
  }

  @Override
  public OrderListScheduleConverter get() {
    // Java evaluates the arguments left to right, so the ResourceProvider is fetched before the
    // LocationChecker on every call.
    return provideScheduleConverter(resourceProvider.get(), locationCheckerProvider.get());
  }

  public static OrderListModule_ProvideScheduleConverterFactory create(
      Provider<ResourceProvider> resourceProvider, Provider<LocationChecker> locationCheckerProvider) {
    return new OrderListModule_ProvideScheduleConverterFactory(resourceProvider, locationCheckerProvider);
  }

  /**
   * The parameter order here must match the order in get; the two types differ, so a swap fails to
   * compile.
   */
  public static OrderListScheduleConverter provideScheduleConverter(
      ResourceProvider resourceProvider, LocationChecker locationChecker) {
    return Preconditions.checkNotNullProvided(OrderListModule.INSTANCE.provideScheduleConverter(resourceProvider, locationChecker));
  }
}
