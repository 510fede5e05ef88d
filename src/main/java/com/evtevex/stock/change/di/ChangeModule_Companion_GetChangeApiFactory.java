/*
 * Supplies a ChangeApi by taking the Retrofit its provider yields and passing it to
 * ChangeModule.Companion.getChangeApi, whose result goes through
 * Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.change.di;

import javax.inject.Provider;

import com.evtevex.stock.change.data.ChangeApi;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

import retrofit2.Retrofit;

public final class ChangeModule_Companion_GetChangeApiFactory implements ScopedProvider<ChangeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ChangeModule_Companion_GetChangeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ChangeModule_Companion_GetChangeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ChangeModule_Companion_GetChangeApiFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit; get() routes through it, so both paths
   * share one check.
   */
  public static ChangeApi getChangeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullProvided(ChangeModule.Companion.getChangeApi(retrofit));
  }

  @Override
  public ChangeApi get() {
    // Nothing is cached here: every call asks the Retrofit provider again.
    return getChangeApi(retrofitProvider.get());
  }
}
