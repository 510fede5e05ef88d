package com.evtevex.stock.product.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.product.ProductChangeConverter;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ProductModule_Companion_ProvideChangeConverterFactory implements ScopedProvider<ProductChangeConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public ProductModule_Companion_ProvideChangeConverterFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static ProductModule_Companion_ProvideChangeConverterFactory create(
      Provider<ResourceProvider> resourceProvider) {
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
