package com.evtevex.stock.payments.list.presentation;

import dagger.internal.Factory;

public final class PaymentsConverterImpl_Factory implements Factory<PaymentsConverterImpl> {
  @Override
  public PaymentsConverterImpl get() {
    return newInstance();
  }

  public static PaymentsConverterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsConverterImpl newInstance() {
    return new PaymentsConverterImpl();
  }

  private static final class InstanceHolder {
    private static final PaymentsConverterImpl_Factory INSTANCE = new PaymentsConverterImpl_Factory();
  }
}
