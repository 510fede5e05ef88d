/*
 * Produces AppLocationServiceImpl objects: create stores a Context provider and a remote config
 * data source provider, get() resolves both on every call and passes them to newInstance, which
 * runs the constructor. No instance is kept, so each get() returns a new object.
 */
package com.evtevex.stock;

import javax.inject.Provider;

import android.content.Context;

import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;

import dagger.internal.Factory;

public final class AppLocationServiceImpl_Factory implements Factory<AppLocationServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

  public AppLocationServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
  }

  @Override
  public AppLocationServiceImpl get() {
    // Context is resolved before the config data source, following argument order.
    return newInstance(contextProvider.get(), appConfigDataSourceProvider.get());
  }

  public static AppLocationServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider) {
    return new AppLocationServiceImpl_Factory(contextProvider, appConfigDataSourceProvider);
  }

  /**
   * Lets callers build the service from values they already hold.
   */
  public static AppLocationServiceImpl newInstance(Context context,
      TestableRemoteConfigDataSource appConfigDataSource) {
    return new AppLocationServiceImpl(context, appConfigDataSource);
  }
}
