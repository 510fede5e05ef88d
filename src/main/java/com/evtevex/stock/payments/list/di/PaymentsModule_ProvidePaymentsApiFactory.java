package com.evtevex.stock.payments.list.di;

import com.evtevex.stock.payments.list.data.PaymentsApi;

import dagger.internal.Factory;
import inject.provider.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentsModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentsModule_ProvidePaymentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsApi get() {
    return providePaymentsApi(retrofitProvider.get());
  }

  public static PaymentsModule_ProvidePaymentsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PaymentsModule_ProvidePaymentsApiFactory(retrofitProvider);
  }

  public static PaymentsApi providePaymentsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullProvided(PaymentsModule.INSTANCE.providePaymentsApi(retrofit));
  }
}
