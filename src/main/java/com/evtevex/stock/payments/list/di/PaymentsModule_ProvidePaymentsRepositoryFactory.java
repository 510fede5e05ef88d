package com.evtevex.stock.payments.list.di;

import com.evtevex.stock.payments.list.data.PaymentsApi;
import com.evtevex.stock.payments.list.data.PaymentsMapper;
import com.evtevex.stock.payments.list.data.PaymentsRepository;

import dagger.internal.Factory;
import inject.provider.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvidePaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<PaymentsMapper> paymentsMapperProvider;

  public PaymentsModule_ProvidePaymentsRepositoryFactory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<PaymentsMapper> paymentsMapperProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.paymentsMapperProvider = paymentsMapperProvider;
  }

  @Override
  public PaymentsRepository get() {
    return providePaymentsRepository(paymentsApiProvider.get(), paymentsMapperProvider.get());
  }

  public static PaymentsModule_ProvidePaymentsRepositoryFactory create(
      Provider<PaymentsApi> paymentsApiProvider, Provider<PaymentsMapper> paymentsMapperProvider) {
    return new PaymentsModule_ProvidePaymentsRepositoryFactory(paymentsApiProvider, paymentsMapperProvider);
  }

  public static PaymentsRepository providePaymentsRepository(PaymentsApi paymentsApi,
      PaymentsMapper paymentsMapper) {
    return Preconditions.checkNotNullProvided(PaymentsModule.INSTANCE.providePaymentsRepository(paymentsApi, paymentsMapper));
  }
}
