/*
 * Turns a ProfileRepository into the ProfileUseCase by calling
 * ProfileModule.INSTANCE.provideUseCase. ProfileUseCase is the type
 * ProfileModule_ProvideViewModelFactory takes as profileUseCase.
 */
package com.evtevex.stock.profile.di;

import javax.inject.Provider;

import com.evtevex.stock.profile.data.ProfileRepository;
import com.evtevex.stock.profile.domain.ProfileUseCase;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ProfileModule_ProvideUseCaseFactory implements Factory<ProfileUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileModule_ProvideUseCaseFactory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static ProfileModule_ProvideUseCaseFactory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileModule_ProvideUseCaseFactory(profileRepositoryProvider);
  }

  public static ProfileUseCase provideUseCase(ProfileRepository profileRepository) {
    return Preconditions.checkNotNullProvided(ProfileModule.INSTANCE.provideUseCase(profileRepository));
  }

  @Override
  public ProfileUseCase get() {
    // No instance is kept between calls: every get() resolves the repository provider and calls
    // the module again, so sharing depends only on what profileRepositoryProvider returns.
    return provideUseCase(profileRepositoryProvider.get());
  }
}
