package com.evtevex.stock.payments.list.di;

import com.evtevex.stock.payments.list.presentation.PaymentsConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class PaymentsModule_ProvidePaymentsConverterFactory implements Factory<PaymentsConverter> {
  private static final class InstanceHolder {
    private static final PaymentsModule_ProvidePaymentsConverterFactory INSTANCE = new PaymentsModule_ProvidePaymentsConverterFactory();
  }

  @Override
  public PaymentsConverter get() {
    return providePaymentsConverter();
  }

  public static PaymentsModule_ProvidePaymentsConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsConverter providePaymentsConverter() {
    return Preconditions.checkNotNullProvided(PaymentsModule.INSTANCE.providePaymentsConverter());
  }
}
