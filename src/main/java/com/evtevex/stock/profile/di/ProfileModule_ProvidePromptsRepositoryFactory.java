/*
 * Makes a PromptsRepository from the single PromptsApi its provider returns, via
 * ProfileModule.INSTANCE.providePromptsRepository. Unlike the profile repository factory, it takes
 * no mapper input.
 */
package com.evtevex.stock.profile.di;

import javax.inject.Provider;

import com.evtevex.stock.profile.data.PromptsApi;
import com.evtevex.stock.profile.data.PromptsRepository;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ProfileModule_ProvidePromptsRepositoryFactory implements Factory<PromptsRepository> {
  private final Provider<PromptsApi> promptsApiProvider;

  public ProfileModule_ProvidePromptsRepositoryFactory(Provider<PromptsApi> promptsApiProvider) {
    this.promptsApiProvider = promptsApiProvider;
  }

  public static ProfileModule_ProvidePromptsRepositoryFactory create(
      Provider<PromptsApi> promptsApiProvider) {
    return new ProfileModule_ProvidePromptsRepositoryFactory(promptsApiProvider);
  }

  public static PromptsRepository providePromptsRepository(PromptsApi promptsApi) {
    // The module's result passes through Preconditions.checkNotNullProvided before it is returned.
    return Preconditions.checkNotNullProvided(ProfileModule.INSTANCE.providePromptsRepository(promptsApi));
  }

  @Override
  public PromptsRepository get() {
    // Each call asks promptsApiProvider afresh, so whether instances are shared depends on the
    // provider given to the constructor.
    return providePromptsRepository(promptsApiProvider.get());
  }
}
