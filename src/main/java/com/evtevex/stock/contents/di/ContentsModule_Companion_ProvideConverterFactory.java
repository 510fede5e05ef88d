/*
 * Supplies a ContentsConverter by calling the ContentsModule companion with a ResourceProvider and
 * an OrderPositionMapper. get() pulls both dependencies from their providers and passes them to
 * the static provideConverter, which sends the companion's result through checkNotNullProvided.
 * The factory keeps no instance of its own, so every get() calls the companion again.
 */
package com.evtevex.stock.contents.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.contents.ContentsConverter;
import com.evtevex.stock.features.order.mapper.OrderPositionMapper;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ContentsModule_Companion_ProvideConverterFactory implements Factory<ContentsConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Resolved on each get(); its type is the one
   * ContentsModule_Companion_ProvideOrderPositionMapperFactory produces, so building a converter
   * also builds a mapper first.
   */
  private final Provider<OrderPositionMapper> orderPositionMapperProvider;

  public ContentsModule_Companion_ProvideConverterFactory(
      Provider<ResourceProvider> resourceProvider,
      Provider<OrderPositionMapper> orderPositionMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.orderPositionMapperProvider = orderPositionMapperProvider;
  }

  public static ContentsModule_Companion_ProvideConverterFactory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<OrderPositionMapper> orderPositionMapperProvider) {
    return new ContentsModule_Companion_ProvideConverterFactory(resourceProvider, orderPositionMapperProvider);
  }

  /**
   * Static entry point for callers that already hold both instances; it runs the same companion
   * call and check as get().
   */
  public static ContentsConverter provideConverter(ResourceProvider resourceProvider,
      OrderPositionMapper orderPositionMapper) {
    return Preconditions.checkNotNullProvided(ContentsModule.Companion.provideConverter(resourceProvider, orderPositionMapper));
  }

  @Override
  public ContentsConverter get() {
    return provideConverter(resourceProvider.get(), orderPositionMapperProvider.get());
  }
}
