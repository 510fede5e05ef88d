/*
 * Supplies ProfileApi by asking retrofitProvider for a Retrofit and handing it to
 * ProfileModule.INSTANCE.getProfileApi. Nothing is cached here, so every get() repeats both steps.
 */
package com.evtevex.stock.profile.di;

import javax.inject.Provider;

import com.evtevex.stock.profile.data.ProfileApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ProfileModule_GetProfileApiFactory implements Factory<ProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_GetProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileModule_GetProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_GetProfileApiFactory(retrofitProvider);
  }

  public static ProfileApi getProfileApi(Retrofit retrofit) {
    // Used by get() and by callers that already hold a Retrofit; the module's result goes through
    // Preconditions.checkNotNullProvided before it is returned.
    return Preconditions.checkNotNullProvided(ProfileModule.INSTANCE.getProfileApi(retrofit));
  }

  @Override
  public ProfileApi get() {
    return getProfileApi(retrofitProvider.get());
  }
}
