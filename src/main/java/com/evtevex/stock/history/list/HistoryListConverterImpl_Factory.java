/*
 * Creates HistoryListConverterImpl objects for dependency injection, passing a ResourceProvider
 * resolved from the held provider to the converter's constructor.
 */
package com.evtevex.stock.history.list;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;

import inject.provider.ScopedProvider;

@SuppressWarnings("all")
public final class HistoryListConverterImpl_Factory implements ScopedProvider<HistoryListConverterImpl> {
  /**
   * The only dependency; it is resolved at get, not at construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public HistoryListConverterImpl_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static HistoryListConverterImpl_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new HistoryListConverterImpl_Factory(resourceProvider);
  }

  public static HistoryListConverterImpl newInstance(ResourceProvider resourceProvider) {
    return new HistoryListConverterImpl(resourceProvider);
  }

  @Override
  public HistoryListConverterImpl get() {
    // Every call resolves the provider and builds a new converter; get keeps no instance of its
    // own.
    return newInstance(resourceProvider.get());
  }
}
