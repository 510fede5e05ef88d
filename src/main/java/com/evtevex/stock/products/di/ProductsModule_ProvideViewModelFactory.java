/*
 * Dagger factory for the products ViewModelProvider.Factory. It keeps the ProductsModule instance
 * itself, because provideViewModel is called on that instance and not on a companion. Alongside
 * the module it holds a ProductsConverter provider, and each get pulls a converter and asks the
 * module for the factory.
 */
package com.evtevex.stock.products.di;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.products.ProductsConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

import javax.inject.Provider;

public final class ProductsModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ProductsModule module;

  private final Provider<ProductsConverter> productsConverterProvider;

  public ProductsModule_ProvideViewModelFactory(ProductsModule module,
      Provider<ProductsConverter> productsConverterProvider) {
    this.module = module;
    this.productsConverterProvider = productsConverterProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A converter is obtained from the provider on every get before the module is called.
    return provideViewModel(module, productsConverterProvider.get());
  }

  public static ProductsModule_ProvideViewModelFactory create(ProductsModule module,
      Provider<ProductsConverter> productsConverterProvider) {
    return new ProductsModule_ProvideViewModelFactory(module, productsConverterProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(ProductsModule instance,
      ProductsConverter productsConverter) {
    // The module's return value goes through Preconditions.checkNotNullProvided before it is
    // handed out.
    return Preconditions.checkNotNullProvided(instance.provideViewModel(productsConverter));
  }
}
