/*
 * Builds ProfileConverterImpl objects for dependency injection from three providers: the resource
 * provider, the remote config data source and the preferences. The providers are stored at
 * construction and only queried inside get, so each get call resolves all three again, in that
 * order, and passes them to newInstance, which calls the constructor directly and so yields a new
 * converter every time.
 */
package com.evtevex.stock.profile.presentation;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.domain.storage.Prefs;

import inject.provider.ScopedProvider;

public final class ProfileConverterImpl_Factory implements ScopedProvider<ProfileConverterImpl> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

  private final Provider<Prefs> prefsProvider;

  public ProfileConverterImpl_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      Provider<Prefs> prefsProvider) {
    this.resourceProvider = resourceProvider;
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
    this.prefsProvider = prefsProvider;
  }

  public static ProfileConverterImpl_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      Provider<Prefs> prefsProvider) {
    return new ProfileConverterImpl_Factory(resourceProvider, appConfigDataSourceProvider, prefsProvider);
  }

  /**
   * Builds the converter straight from already resolved dependencies, without going through the
   * providers; get also ends here.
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
