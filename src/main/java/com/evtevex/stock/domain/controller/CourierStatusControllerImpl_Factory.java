/*
 * Supplies CourierStatusControllerImpl to Dagger. The class takes no dependencies, so get() simply
 * delegates to newInstance, and each call creates a new controller.
 */
package com.evtevex.stock.domain.controller;

import dagger.internal.Factory;

public final class CourierStatusControllerImpl_Factory implements Factory<CourierStatusControllerImpl> {
  @Override
  public CourierStatusControllerImpl get() {
    return newInstance();
  }

  public static CourierStatusControllerImpl_Factory create() {
    // Hands out the single factory held by the nested holder class, which is initialised on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static CourierStatusControllerImpl newInstance() {
    return new CourierStatusControllerImpl();
  }

  private static final class InstanceHolder {
    private static final CourierStatusControllerImpl_Factory INSTANCE = new CourierStatusControllerImpl_Factory();
  }
}
