/*
 * Wraps a PromptsRepository into a PromptsUseCase through
 * ProfileModule.INSTANCE.providePromptsUseCase. PromptsUseCase is also the type
 * ProfileModule_ProvideViewModelFactory takes as its promptsUseCase argument.
 */
package com.evtevex.stock.profile.di;

import javax.inject.Provider;

import com.evtevex.stock.profile.data.PromptsRepository;
import com.evtevex.stock.profile.domain.PromptsUseCase;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ProfileModule_ProvidePromptsUseCaseFactory implements Factory<PromptsUseCase> {
  private final Provider<PromptsRepository> promptsRepositoryProvider;

  public ProfileModule_ProvidePromptsUseCaseFactory(
      Provider<PromptsRepository> promptsRepositoryProvider) {
    this.promptsRepositoryProvider = promptsRepositoryProvider;
  }

  public static ProfileModule_ProvidePromptsUseCaseFactory create(
      Provider<PromptsRepository> promptsRepositoryProvider) {
    return new ProfileModule_ProvidePromptsUseCaseFactory(promptsRepositoryProvider);
  }

  /**
   * Static form for callers that already hold a repository. get() reaches it by first resolving
   * promptsRepositoryProvider, and the module's return value passes through
   * Preconditions.checkNotNullProvided.
   */
  public static PromptsUseCase providePromptsUseCase(PromptsRepository promptsRepository) {
    return Preconditions.checkNotNullProvided(ProfileModule.INSTANCE.providePromptsUseCase(promptsRepository));
  }

  @Override
  public PromptsUseCase get() {
    return providePromptsUseCase(promptsRepositoryProvider.get());
  }
}
