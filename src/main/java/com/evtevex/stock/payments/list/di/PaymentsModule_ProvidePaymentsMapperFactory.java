package com.evtevex.stock.payments.list.di;

import com.evtevex.stock.Mapper;
import com.evtevex.stock.payments.list.data.model.PaymentsResponse;
import com.evtevex.stock.payments.list.domain.model.PaymentsModel;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class PaymentsModule_ProvidePaymentsMapperFactory implements Factory<Mapper<PaymentsResponse, PaymentsModel>> {
  private static final class InstanceHolder {
    private static final PaymentsModule_ProvidePaymentsMapperFactory INSTANCE = new PaymentsModule_ProvidePaymentsMapperFactory();
  }

  @Override
  public Mapper<PaymentsResponse, PaymentsModel> get() {
    return providePaymentsMapper();
  }

  public static PaymentsModule_ProvidePaymentsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<PaymentsResponse, PaymentsModel> providePaymentsMapper() {
    return Preconditions.checkNotNullProvided(PaymentsModule.INSTANCE.providePaymentsMapper());
  }
}
