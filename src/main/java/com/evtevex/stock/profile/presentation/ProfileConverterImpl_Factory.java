package com.evtevex.stock.profile.presentation;

import provider.Factory;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.domain.storage.Prefs;

import inject.provider.ScopedProvider;

/**
 * Holds providers rather than instances. Each get() resolves all three again and builds a new
 * converter; nothing is cached here.
 */
public final class ProfileConverterImpl_Factory implements ScopedProvider<ProfileConverterImpl> {
  private final Factory<ResourceProvider> resourceProvider;

  private final Factory<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

  private final Factory<Prefs> prefsProvider;

  public ProfileConverterImpl_Factory(Factory<ResourceProvider> resourceProvider,
      Factory<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      Factory<Prefs> prefsProvider) {
    this.resourceProvider = resourceProvider;
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
    this.prefsProvider = prefsProvider;
  }

  public static ProfileConverterImpl_Factory create(
      Factory<ResourceProvider> resourceProvider,
      Factory<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      Factory<Prefs> prefsProvider) {
    return new ProfileConverterImpl_Factory(resourceProvider, appConfigDataSourceProvider, prefsProvider);
  }

  /**
   * Lets callers build a converter from ready instances without providers. The argument order must
   * match the converter constructor.
   */
  public static ProfileConverterImpl newInstance(ResourceProvider resourceProvider,
      TestableRemoteConfigDataSource appConfigDataSource, Prefs prefs) {
    return new ProfileConverterImpl(resourceProvider, appConfigDataSource, prefs);
  }

  @Override
  public ProfileConverterImpl get() {
    return newInstance(resourceProvider.get(), appConfigDataSourceProvider.get(), prefsProvider.get());
  }
}
