/*
 * Builds TestableRemoteConfigDataSourceImpl objects for Dagger from an AppConfigDataSource and a
 * TestConfigPrefs, each taken from its own provider. create only stores the two providers. get()
 * resolves both providers on every call and passes the results to newInstance, so each call builds
 * a new data source.
 */
package com.evtevex.stock.domain.config;

import javax.inject.Provider;

import com.evtevex.stock.config.AppConfigDataSource;
import com.evtevex.stock.domain.storage.TestConfigPrefs;

import dagger.internal.Factory;

public final class TestableRemoteConfigDataSourceImpl_Factory implements Factory<TestableRemoteConfigDataSourceImpl> {
  private final Provider<AppConfigDataSource> appConfigDataSourceProvider;

  private final Provider<TestConfigPrefs> testConfigPrefsProvider;

  public TestableRemoteConfigDataSourceImpl_Factory(
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<TestConfigPrefs> testConfigPrefsProvider) {
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
    this.testConfigPrefsProvider = testConfigPrefsProvider;
  }

  @Override
  public TestableRemoteConfigDataSourceImpl get() {
    // Providers are queried at request time, not when the factory is constructed.
    return newInstance(appConfigDataSourceProvider.get(), testConfigPrefsProvider.get());
  }

  public static TestableRemoteConfigDataSourceImpl_Factory create(
      Provider<AppConfigDataSource> appConfigDataSourceProvider,
      Provider<TestConfigPrefs> testConfigPrefsProvider) {
    return new TestableRemoteConfigDataSourceImpl_Factory(appConfigDataSourceProvider, testConfigPrefsProvider);
  }

  /**
   * Static path that builds the object from already resolved values, skipping the providers.
   */
  public static TestableRemoteConfigDataSourceImpl newInstance(
      AppConfigDataSource appConfigDataSource, TestConfigPrefs testConfigPrefs) {
    return new TestableRemoteConfigDataSourceImpl(appConfigDataSource, testConfigPrefs);
  }
}
