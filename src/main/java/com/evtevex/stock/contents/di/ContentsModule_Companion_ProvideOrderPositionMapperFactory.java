/*
 * Supplies the OrderPositionMapper that the contents converter consumes, built by the
 * ContentsModule companion from a ResourceProvider. Each get() fetches the ResourceProvider anew
 * and calls the companion again; the factory holds nothing but that provider.
 */
package com.evtevex.stock.contents.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.features.order.mapper.OrderPositionMapper;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ContentsModule_Companion_ProvideOrderPositionMapperFactory implements Factory<OrderPositionMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public ContentsModule_Companion_ProvideOrderPositionMapperFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static ContentsModule_Companion_ProvideOrderPositionMapperFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ContentsModule_Companion_ProvideOrderPositionMapperFactory(resourceProvider);
  }

  /**
   * Static variant taking a ready ResourceProvider, so the same checkNotNullProvided step runs
   * whether the call comes through get() or directly.
   */
  public static OrderPositionMapper provideOrderPositionMapper(ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(ContentsModule.Companion.provideOrderPositionMapper(resourceProvider));
  }

  @Override
  public OrderPositionMapper get() {
    return provideOrderPositionMapper(resourceProvider.get());
  }
}
