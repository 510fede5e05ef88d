package com.evtevex.stock;

import ad.a_2;

import android.content.Context;

import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;

import inject.provider.c_2;

/**
 * Each get() resolves both providers and creates a new AppLocationServiceImpl. This factory keeps
 * no instance between calls.
 */
public final class AppLocationServiceImpl_Factory implements c_2<AppLocationServiceImpl> {
  private final a_2<Context> contextProvider;

  private final a_2<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

  public AppLocationServiceImpl_Factory(a_2<Context> contextProvider,
      a_2<TestableRemoteConfigDataSource> appConfigDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
  }

  @Override
  public AppLocationServiceImpl get() {
    return newInstance(contextProvider.get(), appConfigDataSourceProvider.get());
  }

  public static AppLocationServiceImpl_Factory create(a_2<Context> contextProvider,
      a_2<TestableRemoteConfigDataSource> appConfigDataSourceProvider) {
    return new AppLocationServiceImpl_Factory(contextProvider, appConfigDataSourceProvider);
  }

  /**
   * Builds directly from ready dependencies. The argument order must match the
   * AppLocationServiceImpl constructor.
   */
  public static AppLocationServiceImpl newInstance(Context context,
      TestableRemoteConfigDataSource appConfigDataSource) {
    return new AppLocationServiceImpl(context, appConfigDataSource);
  }
}
