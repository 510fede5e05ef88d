/*
 * Middle link of the chain from Retrofit to ChangeApi to ChangeRepository: each get() pulls a
 * ChangeApi from its provider and hands it to ChangeModule.Companion.provideChangeRepository,
 * whose result goes through Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.change.di;

import javax.inject.Provider;

import com.evtevex.stock.change.data.ChangeApi;
import com.evtevex.stock.change.data.ChangeRepository;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ChangeModule_Companion_ProvideChangeRepositoryFactory implements ScopedProvider<ChangeRepository> {
  /**
   * Resolved only inside get(), so building this factory does not create a ChangeApi.
   */
  private final Provider<ChangeApi> changeApiProvider;

  public ChangeModule_Companion_ProvideChangeRepositoryFactory(Provider<ChangeApi> changeApiProvider) {
    this.changeApiProvider = changeApiProvider;
  }

  public static ChangeModule_Companion_ProvideChangeRepositoryFactory create(Provider<ChangeApi> changeApiProvider) {
    return new ChangeModule_Companion_ProvideChangeRepositoryFactory(changeApiProvider);
  }

  /**
   * Usable without a Provider when a ChangeApi is already at hand.
   */
  public static ChangeRepository provideChangeRepository(ChangeApi changeApi) {
    return Preconditions.checkNotNullProvided(ChangeModule.Companion.provideChangeRepository(changeApi));
  }

  @Override
  public ChangeRepository get() {
    return provideChangeRepository(changeApiProvider.get());
  }
}
