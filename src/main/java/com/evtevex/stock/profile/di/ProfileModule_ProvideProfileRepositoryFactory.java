package com.evtevex.stock.profile.di;

import ad.a_2;

import com.evtevex.stock.profile.data.ProfileApi;
import com.evtevex.stock.profile.data.ProfileMapper;
import com.evtevex.stock.profile.data.ProfileRepository;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Combines ProfileApi and ProfileMapper into a ProfileRepository; ProfileUseCase is built on top
 * of it.
 */
public final class ProfileModule_ProvideProfileRepositoryFactory implements c_2<ProfileRepository> {
  private final a_2<ProfileApi> profileApiProvider;

  private final a_2<ProfileMapper> profileMapperProvider;

  public ProfileModule_ProvideProfileRepositoryFactory(a_2<ProfileApi> profileApiProvider,
      a_2<ProfileMapper> profileMapperProvider) {
    this.profileApiProvider = profileApiProvider;
    this.profileMapperProvider = profileMapperProvider;
  }

  public static ProfileModule_ProvideProfileRepositoryFactory create(
      a_2<ProfileApi> profileApiProvider, a_2<ProfileMapper> profileMapperProvider) {
    return new ProfileModule_ProvideProfileRepositoryFactory(profileApiProvider, profileMapperProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileApi profileApi,
      ProfileMapper profileMapper) {
    return e_2.d(ProfileModule.INSTANCE.provideProfileRepository(profileApi, profileMapper));
  }

  @Override
  public ProfileRepository get() {
    // Java evaluates arguments left to right, so profileApiProvider is read before
    // profileMapperProvider on every call.
    return provideProfileRepository(profileApiProvider.get(), profileMapperProvider.get());
  }
}
