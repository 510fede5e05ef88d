/*
 * Dagger factory for OrderListConverter. The get method takes a ResourceProvider from its provider
 * and passes it to provideConverter. That method delegates to OrderListModule.INSTANCE and wraps
 * the result in Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.order.list.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.order.list.converter.OrderListConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class OrderListModule_ProvideConverterFactory implements Factory<OrderListConverter> {
  /**
   * The field is a Provider of ResourceProvider, not a ResourceProvider, despite its name.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public OrderListModule_ProvideConverterFactory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrderListConverter get() {
    // Nothing is cached here, so each call resolves the provider anew.
    return provideConverter(resourceProvider.get());
  }

  public static OrderListModule_ProvideConverterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new OrderListModule_ProvideConverterFactory(resourceProvider);
  }

  public static OrderListConverter provideConverter(ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(OrderListModule.INSTANCE.provideConverter(resourceProvider));
  }
}
