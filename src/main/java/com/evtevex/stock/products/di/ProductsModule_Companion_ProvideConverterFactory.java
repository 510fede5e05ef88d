/*
 * Dagger factory that yields a ProductsConverter by handing a ResourceProvider and an
 * OrderPositionMapper to ProductsModule.Companion.provideConverter. get resolves both providers
 * and delegates to the static provideConverter, so nothing is cached in this class. create wraps
 * the two providers. The static method serves callers that already hold the dependencies.
 */
package com.evtevex.stock.products.di;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.features.order.mapper.OrderPositionMapper;
import com.evtevex.stock.products.ProductsConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

import javax.inject.Provider;

public final class ProductsModule_Companion_ProvideConverterFactory implements Factory<ProductsConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OrderPositionMapper> orderPositionMapperProvider;

  public ProductsModule_Companion_ProvideConverterFactory(
      Provider<ResourceProvider> resourceProvider,
      Provider<OrderPositionMapper> orderPositionMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.orderPositionMapperProvider = orderPositionMapperProvider;
  }

  @Override
  public ProductsConverter get() {
    // Both dependencies are fetched from their providers on every call, in the order the module
    // method takes them.
    return provideConverter(resourceProvider.get(), orderPositionMapperProvider.get());
  }

  public static ProductsModule_Companion_ProvideConverterFactory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<OrderPositionMapper> orderPositionMapperProvider) {
    return new ProductsModule_Companion_ProvideConverterFactory(resourceProvider, orderPositionMapperProvider);
  }

  public static ProductsConverter provideConverter(ResourceProvider resourceProvider,
      OrderPositionMapper orderPositionMapper) {
    // The module's result goes through Preconditions.checkNotNullProvided before it is returned,
    // for both the get path and direct static calls.
    return Preconditions.checkNotNullProvided(ProductsModule.Companion.provideConverter(resourceProvider, orderPositionMapper));
  }
}
