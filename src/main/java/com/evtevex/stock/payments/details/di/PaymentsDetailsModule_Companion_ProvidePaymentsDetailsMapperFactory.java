/*
 * Supplies the Mapper that turns a PaymentsDetailsResponse into a PaymentsDetailsModel, delegating
 * to the companion's no-argument providePaymentsDetailsMapper.
 */
package com.evtevex.stock.payments.details.di;

import com.evtevex.stock.Mapper;
import com.evtevex.stock.payments.details.data.model.PaymentsDetailsResponse;
import com.evtevex.stock.payments.details.domain.model.PaymentsDetailsModel;

import javax.inject.Provider;
import inject.provider.Preconditions;

public final class PaymentsDetailsModule_Companion_ProvidePaymentsDetailsMapperFactory implements Provider<Mapper<PaymentsDetailsResponse, PaymentsDetailsModel>> {
  @Override
  public Mapper<PaymentsDetailsResponse, PaymentsDetailsModel> get() {
    return providePaymentsDetailsMapper();
  }

  /**
   * The factory has no fields, so create() hands out one shared instance instead of allocating a
   * new one.
   */
  public static PaymentsDetailsModule_Companion_ProvidePaymentsDetailsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<PaymentsDetailsResponse, PaymentsDetailsModel> providePaymentsDetailsMapper(
      ) {
    return Preconditions.checkNotNull(PaymentsDetailsModule.Companion.providePaymentsDetailsMapper());
  }

  /**
   * The holder defers building INSTANCE until create() first touches it, relying on the JVM's
   * lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final PaymentsDetailsModule_Companion_ProvidePaymentsDetailsMapperFactory INSTANCE = new PaymentsDetailsModule_Companion_ProvidePaymentsDetailsMapperFactory();
  }
}
