package com.evtevex.stock.profile.di;

import ad.a_2;

import com.evtevex.stock.profile.data.PromptsRepository;
import com.evtevex.stock.profile.domain.PromptsUseCase;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Wraps PromptsRepository; the ViewModel factory takes this use case alongside ProfileUseCase.
 */
public final class ProfileModule_ProvidePromptsUseCaseFactory implements c_2<PromptsUseCase> {
  private final a_2<PromptsRepository> promptsRepositoryProvider;

  public ProfileModule_ProvidePromptsUseCaseFactory(
      a_2<PromptsRepository> promptsRepositoryProvider) {
    this.promptsRepositoryProvider = promptsRepositoryProvider;
  }

  public static ProfileModule_ProvidePromptsUseCaseFactory create(
      a_2<PromptsRepository> promptsRepositoryProvider) {
    return new ProfileModule_ProvidePromptsUseCaseFactory(promptsRepositoryProvider);
  }

  public static PromptsUseCase providePromptsUseCase(PromptsRepository promptsRepository) {
    return e_2.d(ProfileModule.INSTANCE.providePromptsUseCase(promptsRepository));
  }

  @Override
  public PromptsUseCase get() {
    // Resolves the repository on every call; nothing is cached here.
    return providePromptsUseCase(promptsRepositoryProvider.get());
  }
}
