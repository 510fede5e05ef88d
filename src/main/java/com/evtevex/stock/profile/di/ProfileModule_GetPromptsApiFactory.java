package com.evtevex.stock.profile.di;

import ad.a_2;

import com.evtevex.stock.profile.data.PromptsApi;

import retrofit2.Retrofit;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Supplies PromptsApi built from Retrofit; holds a provider, so Retrofit is resolved lazily.
 */
public final class ProfileModule_GetPromptsApiFactory implements c_2<PromptsApi> {
  private final a_2<Retrofit> retrofitProvider;

  public ProfileModule_GetPromptsApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileModule_GetPromptsApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new ProfileModule_GetPromptsApiFactory(retrofitProvider);
  }

  public static PromptsApi getPromptsApi(Retrofit retrofit) {
    return e_2.d(ProfileModule.INSTANCE.getPromptsApi(retrofit));
  }

  @Override
  public PromptsApi get() {
    // Nothing is cached here: every get() reads Retrofit and calls the module again.
    return getPromptsApi(retrofitProvider.get());
  }
}
