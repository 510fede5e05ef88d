package com.evtevex.stock.order.list.di;

import ad.a_2;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.order.list.converter.OrderListConverter;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Each get() reads the ResourceProvider again and builds through OrderListModule. No converter is
 * cached in this class.
 */
public final class OrderListModule_ProvideConverterFactory implements c_2<OrderListConverter> {
  private final a_2<ResourceProvider> resourceProvider;

  public OrderListModule_ProvideConverterFactory(a_2<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrderListConverter get() {
    return provideConverter(resourceProvider.get());
  }

  public static OrderListModule_ProvideConverterFactory create(
      a_2<ResourceProvider> resourceProvider) {
    return new OrderListModule_ProvideConverterFactory(resourceProvider);
  }

  /**
   * Usable directly when a ResourceProvider is already at hand.
   */
  public static OrderListConverter provideConverter(ResourceProvider resourceProvider) {
    return e_2.d(OrderListModule.INSTANCE.provideConverter(resourceProvider));
  }
}
