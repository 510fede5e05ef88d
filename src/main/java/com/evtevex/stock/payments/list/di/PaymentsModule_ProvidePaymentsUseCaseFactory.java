package com.evtevex.stock.payments.list.di;

import com.evtevex.stock.payments.list.data.PaymentsRepository;
import com.evtevex.stock.payments.list.domain.PaymentsUseCase;

import dagger.internal.Factory;
import inject.provider.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvidePaymentsUseCaseFactory implements Factory<PaymentsUseCase> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentsModule_ProvidePaymentsUseCaseFactory(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public PaymentsUseCase get() {
    return providePaymentsUseCase(paymentsRepositoryProvider.get());
  }

  public static PaymentsModule_ProvidePaymentsUseCaseFactory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsModule_ProvidePaymentsUseCaseFactory(paymentsRepositoryProvider);
  }

  public static PaymentsUseCase providePaymentsUseCase(PaymentsRepository paymentsRepository) {
    return Preconditions.checkNotNullProvided(PaymentsModule.INSTANCE.providePaymentsUseCase(paymentsRepository));
  }
}
