package com.evtevex.stock.order.list.converter;

import ad.a_2;

import com.evtevex.stock.android.ResourceProvider;

import inject.provider.c_2;

/**
 * Creates a new OrderListConverterImpl on each get(), and reads the ResourceProvider again each
 * time.
 */
public final class OrderListConverterImpl_Factory implements c_2<OrderListConverterImpl> {
  private final a_2<ResourceProvider> resourceProvider;

  public OrderListConverterImpl_Factory(a_2<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static OrderListConverterImpl_Factory create(a_2<ResourceProvider> resourceProvider) {
    return new OrderListConverterImpl_Factory(resourceProvider);
  }

  public static OrderListConverterImpl newInstance(ResourceProvider resourceProvider) {
    return new OrderListConverterImpl(resourceProvider);
  }

  @Override
  public OrderListConverterImpl get() {
    return newInstance(resourceProvider.get());
  }
}
