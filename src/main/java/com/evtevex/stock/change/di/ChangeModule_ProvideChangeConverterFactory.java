/*
 * Builds a ChangeProductsConverter from a ResourceProvider. Unlike the Companion factories, it
 * calls an instance method, so it holds a ChangeModule given at construction and calls
 * provideChangeConverter on it each time get() runs.
 */
package com.evtevex.stock.change.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.change.presentation.ChangeProductsConverter;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ChangeModule_ProvideChangeConverterFactory implements ScopedProvider<ChangeProductsConverter> {
  /**
   * Receiver of provideChangeConverter; it is stored as given and used on every get().
   */
  private final ChangeModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public ChangeModule_ProvideChangeConverterFactory(ChangeModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  public static ChangeModule_ProvideChangeConverterFactory create(ChangeModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new ChangeModule_ProvideChangeConverterFactory(module, resourceProvider);
  }

  /**
   * Static form taking the module explicitly, so callers can pick the instance without building a
   * factory.
   */
  public static ChangeProductsConverter provideChangeConverter(ChangeModule instance,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(instance.provideChangeConverter(resourceProvider));
  }

  @Override
  public ChangeProductsConverter get() {
    return provideChangeConverter(module, resourceProvider.get());
  }
}
