package com.evtevex.stock.change.di;

import providers.Factory;

import com.evtevex.stock.change.data.ChangeApi;
import com.evtevex.stock.change.data.ChangeRepository;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

/**
 * Builds ChangeRepository from a ChangeApi, so the chain runs Retrofit, then ChangeApi, then
 * repository.
 */
public final class ChangeModule_Companion_ProvideChangeRepositoryFactory implements ScopedProvider<ChangeRepository> {
  private final Factory<ChangeApi> changeApiProvider;

  public ChangeModule_Companion_ProvideChangeRepositoryFactory(Factory<ChangeApi> changeApiProvider) {
    this.changeApiProvider = changeApiProvider;
  }

  public static ChangeModule_Companion_ProvideChangeRepositoryFactory create(Factory<ChangeApi> changeApiProvider) {
    return new ChangeModule_Companion_ProvideChangeRepositoryFactory(changeApiProvider);
  }

  /**
   * Static so the Companion method can be called with an already resolved ChangeApi, bypassing the
   * provider.
   */
  public static ChangeRepository provideChangeRepository(ChangeApi changeApi) {
    return Preconditions.checkNotNullProvided(ChangeModule.Companion.provideChangeRepository(changeApi));
  }

  @Override
  public ChangeRepository get() {
    return provideChangeRepository(changeApiProvider.get());
  }
}
