package com.evtevex.stock.navigator;

import javax.inject.Provider;

import com.evtevex.stock.domain.controller.CancelledOrderController;

import e6.p_2;

import dagger.internal.Factory;

/**
 * Builds a new CancelledOrderNavigator on every get(); this factory caches nothing.
 */
public final class CancelledOrderNavigator_Factory implements Factory<CancelledOrderNavigator> {
  private final Provider<CancelledOrderController> cancelledOrderControllerProvider;

  private final Provider<p_2> routerProvider;

  public CancelledOrderNavigator_Factory(
      Provider<CancelledOrderController> cancelledOrderControllerProvider,
      Provider<p_2> routerProvider) {
    this.cancelledOrderControllerProvider = cancelledOrderControllerProvider;
    this.routerProvider = routerProvider;
  }

  public static CancelledOrderNavigator_Factory create(
      Provider<CancelledOrderController> cancelledOrderControllerProvider,
      Provider<p_2> routerProvider) {
    return new CancelledOrderNavigator_Factory(cancelledOrderControllerProvider, routerProvider);
  }

  /**
   * For callers that already hold both dependencies and need no providers.
   */
  public static CancelledOrderNavigator newInstance(
      CancelledOrderController cancelledOrderController, p_2 router) {
    return new CancelledOrderNavigator(cancelledOrderController, router);
  }

  @Override
  public CancelledOrderNavigator get() {
    // Both providers are read on each call, so any sharing of instances depends on them, not on
    // this factory.
    return newInstance(cancelledOrderControllerProvider.get(), routerProvider.get());
  }
}
