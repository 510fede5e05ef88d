package com.evtevex.stock.profile.di;

import ad.a_2;

import com.evtevex.stock.profile.data.ProfileApi;

import retrofit2.Retrofit;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Supplies ProfileApi built from Retrofit; holds a provider, so Retrofit is resolved lazily.
 */
public final class ProfileModule_GetProfileApiFactory implements c_2<ProfileApi> {
  private final a_2<Retrofit> retrofitProvider;

  public ProfileModule_GetProfileApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileModule_GetProfileApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new ProfileModule_GetProfileApiFactory(retrofitProvider);
  }

  public static ProfileApi getProfileApi(Retrofit retrofit) {
    return e_2.d(ProfileModule.INSTANCE.getProfileApi(retrofit));
  }

  @Override
  public ProfileApi get() {
    // Nothing is cached here: every get() reads Retrofit and calls the module again.
    return getProfileApi(retrofitProvider.get());
  }
}
