/*
 * Supplies PromptsApi from the Retrofit that retrofitProvider returns, through
 * ProfileModule.INSTANCE.getPromptsApi. No instance is stored, so each get() resolves Retrofit and
 * calls the module again.
 */
package com.evtevex.stock.profile.di;

import javax.inject.Provider;

import com.evtevex.stock.profile.data.PromptsApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ProfileModule_GetPromptsApiFactory implements Factory<PromptsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_GetPromptsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileModule_GetPromptsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_GetPromptsApiFactory(retrofitProvider);
  }

  public static PromptsApi getPromptsApi(Retrofit retrofit) {
    // Static path that skips the provider; the module's return value passes through
    // Preconditions.checkNotNullProvided before reaching the caller.
    return Preconditions.checkNotNullProvided(ProfileModule.INSTANCE.getPromptsApi(retrofit));
  }

  @Override
  public PromptsApi get() {
    return getPromptsApi(retrofitProvider.get());
  }
}
