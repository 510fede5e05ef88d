package com.evtevex.stock.navigator;

import ad.a_2;

import com.evtevex.stock.domain.controller.CancelledOrderController;

import e6.p_2;

import inject.provider.c_2;

/**
 * Builds a new CancelledOrderNavigator on every get(); this factory caches nothing.
 */
public final class CancelledOrderNavigator_Factory implements c_2<CancelledOrderNavigator> {
  private final a_2<CancelledOrderController> cancelledOrderControllerProvider;

  private final a_2<p_2> routerProvider;

  public CancelledOrderNavigator_Factory(
      a_2<CancelledOrderController> cancelledOrderControllerProvider,
      a_2<p_2> routerProvider) {
    this.cancelledOrderControllerProvider = cancelledOrderControllerProvider;
    this.routerProvider = routerProvider;
  }

  public static CancelledOrderNavigator_Factory create(
      a_2<CancelledOrderController> cancelledOrderControllerProvider,
      a_2<p_2> routerProvider) {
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
