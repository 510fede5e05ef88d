/*
 * Dagger factory for SystemMessageNotifierImpl, which needs no dependencies, so one shared factory
 * object serves every create() caller.
 */
package com.evtevex.stock.system;

import dagger.internal.Factory;

public final class SystemMessageNotifierImpl_Factory implements Factory<SystemMessageNotifierImpl> {
  private static final class InstanceHolder {
    /**
     * The holder class, and so this instance, is initialised only when create() first reads it.
     */
    private static final SystemMessageNotifierImpl_Factory INSTANCE = new SystemMessageNotifierImpl_Factory();
  }

  @Override
  public SystemMessageNotifierImpl get() {
    // There is no caching here: each get() builds a new SystemMessageNotifierImpl.
    return newInstance();
  }

  public static SystemMessageNotifierImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemMessageNotifierImpl newInstance() {
    return new SystemMessageNotifierImpl();
  }
}
