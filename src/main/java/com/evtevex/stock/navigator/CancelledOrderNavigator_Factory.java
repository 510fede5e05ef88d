/*
 * Dagger factory that builds a CancelledOrderNavigator from a CancelledOrderController and a
 * Cicerone Router. Each get() pulls both dependencies from their Providers and passes them to
 * newInstance.
 */
package com.evtevex.stock.navigator;

import javax.inject.Provider;

import com.evtevex.stock.domain.controller.CancelledOrderController;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

public final class CancelledOrderNavigator_Factory implements Factory<CancelledOrderNavigator> {
  /**
   * Read at each get(), not at construction, so the provider's own scope decides whether the
   * controller is shared or rebuilt.
   */
  private final Provider<CancelledOrderController> cancelledOrderControllerProvider;

  private final Provider<Router> routerProvider;

  public CancelledOrderNavigator_Factory(
      Provider<CancelledOrderController> cancelledOrderControllerProvider,
      Provider<Router> routerProvider) {
    this.cancelledOrderControllerProvider = cancelledOrderControllerProvider;
    this.routerProvider = routerProvider;
  }

  public static CancelledOrderNavigator_Factory create(
      Provider<CancelledOrderController> cancelledOrderControllerProvider,
      Provider<Router> routerProvider) {
    return new CancelledOrderNavigator_Factory(cancelledOrderControllerProvider, routerProvider);
  }

  /**
   * Plain constructor call with already resolved dependencies; get() delegates here, and code
   * holding the objects can call it directly.
   */
  public static CancelledOrderNavigator newInstance(
      CancelledOrderController cancelledOrderController, Router router) {
    return new CancelledOrderNavigator(cancelledOrderController, router);
  }

  @Override
  public CancelledOrderNavigator get() {
    // No caching: every call yields a new navigator, with the controller passed first and the
    // router second to match the constructor.
    return newInstance(cancelledOrderControllerProvider.get(), routerProvider.get());
  }
}
