package com.evtevex.stock.payments.list.data;

import dagger.internal.Factory;

public final class PaymentsMapper_Factory implements Factory<PaymentsMapper> {
  private static final class InstanceHolder {
    private static final PaymentsMapper_Factory INSTANCE = new PaymentsMapper_Factory();
  }

  public static PaymentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsMapper newInstance() {
    return new PaymentsMapper();
  }

  @Override
  public PaymentsMapper get() {
    return newInstance();
  }
}
