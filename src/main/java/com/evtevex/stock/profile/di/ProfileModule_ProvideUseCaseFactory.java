package com.evtevex.stock.profile.di;

import ad.a_2;

import com.evtevex.stock.profile.data.ProfileRepository;
import com.evtevex.stock.profile.domain.ProfileUseCase;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Despite the generic name, yields ProfileUseCase from ProfileRepository; prompts use a separate
 * factory.
 */
public final class ProfileModule_ProvideUseCaseFactory implements c_2<ProfileUseCase> {
  private final a_2<ProfileRepository> profileRepositoryProvider;

  public ProfileModule_ProvideUseCaseFactory(a_2<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static ProfileModule_ProvideUseCaseFactory create(
      a_2<ProfileRepository> profileRepositoryProvider) {
    return new ProfileModule_ProvideUseCaseFactory(profileRepositoryProvider);
  }

  public static ProfileUseCase provideUseCase(ProfileRepository profileRepository) {
    return e_2.d(ProfileModule.INSTANCE.provideUseCase(profileRepository));
  }

  @Override
  public ProfileUseCase get() {
    // Resolves the repository on every call; nothing is cached here.
    return provideUseCase(profileRepositoryProvider.get());
  }
}
