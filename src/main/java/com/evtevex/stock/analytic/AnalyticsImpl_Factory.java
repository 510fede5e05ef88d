/*
 * Provides AnalyticsImpl for dependency injection. get reads an Application from the held provider
 * and passes it to newInstance, which calls the AnalyticsImpl constructor, so each get call builds
 * a new instance.
 */
package com.evtevex.stock.analytic;

import javax.inject.Provider;

import android.app.Application;

import inject.provider.ScopedProvider;

public final class AnalyticsImpl_Factory implements ScopedProvider<AnalyticsImpl> {
  private final Provider<Application> applicationProvider;

  public AnalyticsImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AnalyticsImpl_Factory create(Provider<Application> applicationProvider) {
    return new AnalyticsImpl_Factory(applicationProvider);
  }

  public static AnalyticsImpl newInstance(Application application) {
    return new AnalyticsImpl(application);
  }

  @Override
  public AnalyticsImpl get() {
    return newInstance(applicationProvider.get());
  }
}
