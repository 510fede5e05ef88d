/*
 * Supplies a PaymentsDetailsRepository built from a PaymentsDetailsMapper and a
 * PaymentsDetailsApi, both drawn from providers. get() resolves the mapper first, then the API,
 * and passes them in that order to the companion's providePaymentsDetailsRepository, whose result
 * goes through Preconditions.checkNotNull. This class stores no repository, so each get() repeats
 * the resolution unless the providers themselves reuse instances.
 */
package com.evtevex.stock.payments.details.di;

import javax.inject.Provider;

import com.evtevex.stock.payments.details.data.PaymentsDetailsApi;
import com.evtevex.stock.payments.details.data.PaymentsDetailsMapper;
import com.evtevex.stock.payments.details.data.PaymentsDetailsRepository;

import javax.inject.Provider;
import inject.provider.Preconditions;

public final class PaymentsDetailsModule_Companion_ProvidePaymentsDetailsRepositoryFactory implements Provider<PaymentsDetailsRepository> {
  /**
   * Expects the data-layer PaymentsDetailsMapper type, which is distinct from the
   * Mapper<PaymentsDetailsResponse, PaymentsDetailsModel> that the mapper factory supplies.
   */
  private final Provider<PaymentsDetailsMapper> paymentsDetailsMapperProvider;

  private final Provider<PaymentsDetailsApi> paymentsDetailsApiProvider;

  public PaymentsDetailsModule_Companion_ProvidePaymentsDetailsRepositoryFactory(
      Provider<PaymentsDetailsMapper> paymentsDetailsMapperProvider,
      Provider<PaymentsDetailsApi> paymentsDetailsApiProvider) {
    this.paymentsDetailsMapperProvider = paymentsDetailsMapperProvider;
    this.paymentsDetailsApiProvider = paymentsDetailsApiProvider;
  }

  @Override
  public PaymentsDetailsRepository get() {
    return providePaymentsDetailsRepository(paymentsDetailsMapperProvider.get(), paymentsDetailsApiProvider.get());
  }

  /**
   * Keeps the constructor's order, mapper provider then API provider; swapping them fails to
   * compile because the provider types differ.
   */
  public static PaymentsDetailsModule_Companion_ProvidePaymentsDetailsRepositoryFactory create(
      Provider<PaymentsDetailsMapper> paymentsDetailsMapperProvider,
      Provider<PaymentsDetailsApi> paymentsDetailsApiProvider) {
    return new PaymentsDetailsModule_Companion_ProvidePaymentsDetailsRepositoryFactory(paymentsDetailsMapperProvider, paymentsDetailsApiProvider);
  }

  public static PaymentsDetailsRepository providePaymentsDetailsRepository(
      PaymentsDetailsMapper paymentsDetailsMapper, PaymentsDetailsApi paymentsDetailsApi) {
    return Preconditions.checkNotNull(PaymentsDetailsModule.Companion.providePaymentsDetailsRepository(paymentsDetailsMapper, paymentsDetailsApi));
  }
}
