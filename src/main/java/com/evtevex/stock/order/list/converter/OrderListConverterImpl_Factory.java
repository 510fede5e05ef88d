/*
 * Dagger factory for OrderListConverterImpl. get() resolves a ResourceProvider from its Provider
 * and hands it to newInstance, so each call builds a new converter.
 */
package com.evtevex.stock.order.list.converter;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;

import dagger.internal.Factory;

public final class OrderListConverterImpl_Factory implements Factory<OrderListConverterImpl> {
  /**
   * Resolved lazily on each get(), so the provider's scope decides whether the ResourceProvider
   * instance is shared.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public OrderListConverterImpl_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static OrderListConverterImpl_Factory create(Provider<ResourceProvider> resourceProvider) {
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
