package com.evtevex.stock.profile.di;

import ad.a_2;

import com.evtevex.stock.profile.data.PromptsApi;
import com.evtevex.stock.profile.data.PromptsRepository;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * PromptsApi in, PromptsRepository out; PromptsUseCase is built from this repository.
 */
public final class ProfileModule_ProvidePromptsRepositoryFactory implements c_2<PromptsRepository> {
  private final a_2<PromptsApi> promptsApiProvider;

  public ProfileModule_ProvidePromptsRepositoryFactory(a_2<PromptsApi> promptsApiProvider) {
    this.promptsApiProvider = promptsApiProvider;
  }

  public static ProfileModule_ProvidePromptsRepositoryFactory create(
      a_2<PromptsApi> promptsApiProvider) {
    return new ProfileModule_ProvidePromptsRepositoryFactory(promptsApiProvider);
  }

  public static PromptsRepository providePromptsRepository(PromptsApi promptsApi) {
    return e_2.d(ProfileModule.INSTANCE.providePromptsRepository(promptsApi));
  }

  @Override
  public PromptsRepository get() {
    // Resolves PromptsApi on every call; nothing is cached here.
    return providePromptsRepository(promptsApiProvider.get());
  }
}
