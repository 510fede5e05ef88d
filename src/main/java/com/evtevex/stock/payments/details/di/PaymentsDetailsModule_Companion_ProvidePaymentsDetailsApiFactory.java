/*
 * Supplies a PaymentsDetailsApi on demand: each get() pulls a Retrofit instance from its provider
 * and hands it to the companion's providePaymentsDetailsApi. No API instance is stored in this
 * class, so any reuse depends on how the provider and the component wire it; create() and the
 * constructor wire it the same way.
 */
package com.evtevex.stock.payments.details.di;

import javax.inject.Provider;

import com.evtevex.stock.payments.details.data.PaymentsDetailsApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import inject.provider.Preconditions;

public final class PaymentsDetailsModule_Companion_ProvidePaymentsDetailsApiFactory implements Provider<PaymentsDetailsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentsDetailsModule_Companion_ProvidePaymentsDetailsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsDetailsApi get() {
    return providePaymentsDetailsApi(retrofitProvider.get());
  }

  public static PaymentsDetailsModule_Companion_ProvidePaymentsDetailsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentsDetailsModule_Companion_ProvidePaymentsDetailsApiFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit; the companion's result is passed through
   * Preconditions.checkNotNull before being returned.
   */
  public static PaymentsDetailsApi providePaymentsDetailsApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(PaymentsDetailsModule.Companion.providePaymentsDetailsApi(retrofit));
  }
}
