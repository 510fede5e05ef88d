/*
 * Supplies CancelledOrderControllerImpl to Dagger. The class needs no dependencies, so get() just
 * calls newInstance, and each call builds a new controller.
 */
package com.evtevex.stock.domain.controller;

import dagger.internal.Factory;

public final class CancelledOrderControllerImpl_Factory implements Factory<CancelledOrderControllerImpl> {
  @Override
  public CancelledOrderControllerImpl get() {
    return newInstance();
  }

  public static CancelledOrderControllerImpl_Factory create() {
    // Returns the one shared factory kept in a lazily initialised holder class instead of
    // allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static CancelledOrderControllerImpl newInstance() {
    return new CancelledOrderControllerImpl();
  }

  private static final class InstanceHolder {
    private static final CancelledOrderControllerImpl_Factory INSTANCE = new CancelledOrderControllerImpl_Factory();
  }
}
