/*
 * Creates HistoryDetailsConverterImpl objects for dependency injection, resolving a
 * ResourceProvider from the held provider and passing it to the converter's constructor.
 */
package com.evtevex.stock.history.details;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;

import inject.provider.ScopedProvider;

@SuppressWarnings("all")
public final class HistoryDetailsConverterImpl_Factory implements ScopedProvider<HistoryDetailsConverterImpl> {
  private final Provider<ResourceProvider> resourceProvider;

  public HistoryDetailsConverterImpl_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static HistoryDetailsConverterImpl_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new HistoryDetailsConverterImpl_Factory(resourceProvider);
  }

  public static HistoryDetailsConverterImpl newInstance(ResourceProvider resourceProvider) {
    return new HistoryDetailsConverterImpl(resourceProvider);
  }

  @Override
  public HistoryDetailsConverterImpl get() {
    // Each call resolves the provider again and builds a new converter; get itself caches nothing,
    // so any sharing depends on the provider passed in.
    return newInstance(resourceProvider.get());
  }
}
