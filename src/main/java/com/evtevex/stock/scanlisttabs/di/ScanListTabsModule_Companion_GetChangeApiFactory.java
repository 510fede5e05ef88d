/*
 * Provides ChangeApi by passing a resolved Retrofit to the getChangeApi method of the module
 * companion and returning the checked result.
 */
package com.evtevex.stock.scanlisttabs.di;

import javax.inject.Provider;

import com.evtevex.stock.change.data.ChangeApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ScanListTabsModule_Companion_GetChangeApiFactory implements Factory<ChangeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ScanListTabsModule_Companion_GetChangeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangeApi get() {
    // Retrofit is resolved on every get call and the companion method runs each time, so any
    // caching depends on how the component wires this factory.
    return getChangeApi(retrofitProvider.get());
  }

  public static ScanListTabsModule_Companion_GetChangeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ScanListTabsModule_Companion_GetChangeApiFactory(retrofitProvider);
  }

  public static ChangeApi getChangeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullProvided(ScanListTabsModule.Companion.getChangeApi(retrofit));
  }
}
