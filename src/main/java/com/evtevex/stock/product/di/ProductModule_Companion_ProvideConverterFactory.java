package com.evtevex.stock.product.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.product.ProductConverter;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ProductModule_Companion_ProvideConverterFactory implements ScopedProvider<ProductConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public ProductModule_Companion_ProvideConverterFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static ProductModule_Companion_ProvideConverterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ProductModule_Companion_ProvideConverterFactory(resourceProvider);
  }

  public static ProductConverter provideConverter(ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(ProductModule.Companion.provideConverter(resourceProvider));
  }

  @Override
  public ProductConverter get() {
    return provideConverter(resourceProvider.get());
  }
}
