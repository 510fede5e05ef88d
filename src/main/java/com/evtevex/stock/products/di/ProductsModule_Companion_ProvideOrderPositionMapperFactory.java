/*
 * Dagger factory that yields an OrderPositionMapper by passing a ResourceProvider to
 * ProductsModule.Companion.provideOrderPositionMapper. It holds only the ResourceProvider
 * provider. Nothing is cached here, so scoping is left to the component.
 */
package com.evtevex.stock.products.di;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.features.order.mapper.OrderPositionMapper;

import dagger.internal.Factory;
import inject.provider.Preconditions;

import javax.inject.Provider;

public final class ProductsModule_Companion_ProvideOrderPositionMapperFactory implements Factory<OrderPositionMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public ProductsModule_Companion_ProvideOrderPositionMapperFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrderPositionMapper get() {
    // Resolves the ResourceProvider afresh on each call, then delegates to the static method.
    return provideOrderPositionMapper(resourceProvider.get());
  }

  public static ProductsModule_Companion_ProvideOrderPositionMapperFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ProductsModule_Companion_ProvideOrderPositionMapperFactory(resourceProvider);
  }

  public static OrderPositionMapper provideOrderPositionMapper(ResourceProvider resourceProvider) {
    // The result goes through Preconditions.checkNotNullProvided before it is returned.
    return Preconditions.checkNotNullProvided(ProductsModule.Companion.provideOrderPositionMapper(resourceProvider));
  }
}
