/*
 * Supplies the PaymentsDetailsUseCase by resolving a PaymentsDetailsRepository and passing it to
 * the companion's providePaymentsDetailsUseCase. Together with the factories beside it this forms
 * the chain Retrofit to API, API plus mapper to repository, and repository to use case.
 */
package com.evtevex.stock.payments.details.di;

import javax.inject.Provider;

import com.evtevex.stock.payments.details.data.PaymentsDetailsRepository;
import com.evtevex.stock.payments.details.domain.PaymentsDetailsUseCase;

import javax.inject.Provider;
import inject.provider.Preconditions;

public final class PaymentsDetailsModule_Companion_ProvidePaymentsDetailsUseCaseFactory implements Provider<PaymentsDetailsUseCase> {
  private final Provider<PaymentsDetailsRepository> paymentsDetailsRepositoryProvider;

  public PaymentsDetailsModule_Companion_ProvidePaymentsDetailsUseCaseFactory(
      Provider<PaymentsDetailsRepository> paymentsDetailsRepositoryProvider) {
    this.paymentsDetailsRepositoryProvider = paymentsDetailsRepositoryProvider;
  }

  @Override
  public PaymentsDetailsUseCase get() {
    // The repository is resolved anew on each call; any sharing comes from how the repository
    // provider is bound.
    return providePaymentsDetailsUseCase(paymentsDetailsRepositoryProvider.get());
  }

  public static PaymentsDetailsModule_Companion_ProvidePaymentsDetailsUseCaseFactory create(
      Provider<PaymentsDetailsRepository> paymentsDetailsRepositoryProvider) {
    return new PaymentsDetailsModule_Companion_ProvidePaymentsDetailsUseCaseFactory(paymentsDetailsRepositoryProvider);
  }

  /**
   * Entry point for callers that already hold a repository; it skips the provider but still
   * applies Preconditions.checkNotNull.
   */
  public static PaymentsDetailsUseCase providePaymentsDetailsUseCase(
      PaymentsDetailsRepository paymentsDetailsRepository) {
    return Preconditions.checkNotNull(PaymentsDetailsModule.Companion.providePaymentsDetailsUseCase(paymentsDetailsRepository));
  }
}
