/*
 * Supplies SessionRepositoryImpl instances to Dagger, built from a Prefs storage object and an
 * Analytics object. get takes both from the two stored providers and passes them to newInstance in
 * that order.
 */
package com.evtevex.stock.domain.repository;

import javax.inject.Provider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.domain.storage.Prefs;

import dagger.internal.Factory;

public final class SessionRepositoryImpl_Factory implements Factory<SessionRepositoryImpl> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<Analytics> analyticsProvider;

  public SessionRepositoryImpl_Factory(Provider<Prefs> prefsProvider,
      Provider<Analytics> analyticsProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SessionRepositoryImpl_Factory create(Provider<Prefs> prefsProvider,
      Provider<Analytics> analyticsProvider) {
    return new SessionRepositoryImpl_Factory(prefsProvider, analyticsProvider);
  }

  public static SessionRepositoryImpl newInstance(Prefs prefs, Analytics analytics) {
    return new SessionRepositoryImpl(prefs, analytics);
  }

  @Override
  public SessionRepositoryImpl get() {
    // Each call resolves both providers again, so whether sessions share one Prefs or Analytics
    // object depends on those providers' bindings, not on this factory.
    return newInstance(prefsProvider.get(), analyticsProvider.get());
  }
}
