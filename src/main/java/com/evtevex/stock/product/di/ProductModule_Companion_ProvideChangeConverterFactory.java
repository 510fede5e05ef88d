package com.evtevex.stock.product.di;

import provider.Factory;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.product.ProductChangeConverter;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ProductModule_Companion_ProvideChangeConverterFactory implements ScopedProvider<ProductChangeConverter> {
  private final Factory<ResourceProvider> resourceProvider;

  public ProductModule_Companion_ProvideChangeConverterFactory(
      Factory<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static ProductModule_Companion_ProvideChangeConverterFactory create(
      Factory<ResourceProvider> resourceProvider) {
    return new ProductModule_Companion_ProvideChangeConverterFactory(resourceProvider);
  }

  public static ProductChangeConverter provideChangeConverter(ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(ProductModule.Companion.provideChangeConverter(
        resourceProvider));
  }

  @Override
  public ProductChangeConverter get() {
    return provideChangeConverter(resourceProvider.get());
  }
}
