package com.evtevex.stock.scanlisttabs.di;

import ad.a_2;

import com.evtevex.stock.change.data.ChangeApi;

import retrofit2.Retrofit;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Builds ChangeApi from the Retrofit instance. The Retrofit provider is read only when get() runs,
 * and it is read again on each call.
 */
public final class ScanListTabsModule_Companion_GetChangeApiFactory implements c_2<ChangeApi> {
  private final a_2<Retrofit> retrofitProvider;

  public ScanListTabsModule_Companion_GetChangeApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangeApi get() {
    return getChangeApi(retrofitProvider.get());
  }

  public static ScanListTabsModule_Companion_GetChangeApiFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ScanListTabsModule_Companion_GetChangeApiFactory(retrofitProvider);
  }

  public static ChangeApi getChangeApi(Retrofit retrofit) {
    return e_2.d(ScanListTabsModule.Companion.getChangeApi(retrofit));
  }
}
