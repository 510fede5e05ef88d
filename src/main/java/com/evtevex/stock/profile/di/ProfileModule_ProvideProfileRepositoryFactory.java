/*
 * Creates the ProfileRepository from a ProfileApi and a ProfileMapper, pulled from their providers
 * inside get() and passed to ProfileModule.INSTANCE.provideProfileRepository. ProfileApi is the
 * same type ProfileModule_GetProfileApiFactory returns. Building this factory resolves neither
 * input.
 */
package com.evtevex.stock.profile.di;

import javax.inject.Provider;

import com.evtevex.stock.profile.data.ProfileApi;
import com.evtevex.stock.profile.data.ProfileMapper;
import com.evtevex.stock.profile.data.ProfileRepository;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ProfileModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ProfileMapper> profileMapperProvider;

  public ProfileModule_ProvideProfileRepositoryFactory(Provider<ProfileApi> profileApiProvider,
      Provider<ProfileMapper> profileMapperProvider) {
    this.profileApiProvider = profileApiProvider;
    this.profileMapperProvider = profileMapperProvider;
  }

  public static ProfileModule_ProvideProfileRepositoryFactory create(
      Provider<ProfileApi> profileApiProvider, Provider<ProfileMapper> profileMapperProvider) {
    return new ProfileModule_ProvideProfileRepositoryFactory(profileApiProvider, profileMapperProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileApi profileApi,
      ProfileMapper profileMapper) {
    // Static entry usable without providers; the module's return value passes through
    // Preconditions.checkNotNullProvided.
    return Preconditions.checkNotNullProvided(ProfileModule.INSTANCE.provideProfileRepository(profileApi, profileMapper));
  }

  @Override
  public ProfileRepository get() {
    // profileApi is fetched before profileMapper because Java evaluates arguments left to right;
    // if the first throws, the second is never asked for.
    return provideProfileRepository(profileApiProvider.get(), profileMapperProvider.get());
  }
}
