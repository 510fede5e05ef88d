/*
 * Supplies a HistoryListConverter by taking a ResourceProvider from its injected Provider and
 * passing it to HistoryListModule.INSTANCE.provideConverter, then returning the result after
 * Preconditions.checkNotNullProvided. The static provideConverter serves callers that already hold
 * a ResourceProvider, while get() is the path taken through the Factory interface.
 */
package com.evtevex.stock.history.list.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.history.list.HistoryListConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class HistoryListModule_ProvideConverterFactory implements Factory<HistoryListConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public HistoryListModule_ProvideConverterFactory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static HistoryListModule_ProvideConverterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new HistoryListModule_ProvideConverterFactory(resourceProvider);
  }

  public static HistoryListConverter provideConverter(ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(HistoryListModule.INSTANCE.provideConverter(resourceProvider));
  }

  @Override
  public HistoryListConverter get() {
    // The ResourceProvider is resolved anew on each call, and nothing in this class keeps the
    // converter it returns.
    return provideConverter(resourceProvider.get());
  }
}
