package com.evtevex.stock.history.list.di;

import ad.a_2;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.history.list.HistoryListConverter;

import inject.provider.c_2;
import inject.provider.e_2;

public final class HistoryListModule_ProvideConverterFactory implements c_2<HistoryListConverter> {
  private final a_2<ResourceProvider> resourceProvider;

  public HistoryListModule_ProvideConverterFactory(a_2<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static HistoryListModule_ProvideConverterFactory create(
      a_2<ResourceProvider> resourceProvider) {
    return new HistoryListModule_ProvideConverterFactory(resourceProvider);
  }

  /**
   * Static entry for callers that already hold a resource provider; it goes through the module's
   * single INSTANCE.
   */
  public static HistoryListConverter provideConverter(ResourceProvider resourceProvider) {
    return e_2.d(HistoryListModule.INSTANCE.provideConverter(resourceProvider));
  }

  @Override
  public HistoryListConverter get() {
    // Nothing is cached here, so every call resolves the resource provider and builds a new
    // converter.
    return provideConverter(resourceProvider.get());
  }
}
