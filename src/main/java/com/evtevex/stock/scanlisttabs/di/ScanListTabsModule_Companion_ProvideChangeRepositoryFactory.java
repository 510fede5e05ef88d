/*
 * Sits between the ChangeApi and DeleteReasonsUseCase bindings: it takes a ChangeApi and produces
 * the ChangeRepository type that the use-case factory consumes, built by the module companion.
 */
package com.evtevex.stock.scanlisttabs.di;

import javax.inject.Provider;

import com.evtevex.stock.change.data.ChangeApi;
import com.evtevex.stock.change.data.ChangeRepository;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ScanListTabsModule_Companion_ProvideChangeRepositoryFactory implements Factory<ChangeRepository> {
  private final Provider<ChangeApi> changeApiProvider;

  public ScanListTabsModule_Companion_ProvideChangeRepositoryFactory(
      Provider<ChangeApi> changeApiProvider) {
    this.changeApiProvider = changeApiProvider;
  }

  @Override
  public ChangeRepository get() {
    // The ChangeApi provider is resolved only here, so building this factory creates no API
    // instance. Each get may yield a new repository unless the component caches this binding.
    return provideChangeRepository(changeApiProvider.get());
  }

  public static ScanListTabsModule_Companion_ProvideChangeRepositoryFactory create(
      Provider<ChangeApi> changeApiProvider) {
    return new ScanListTabsModule_Companion_ProvideChangeRepositoryFactory(changeApiProvider);
  }

  public static ChangeRepository provideChangeRepository(ChangeApi changeApi) {
    return Preconditions.checkNotNullProvided(ScanListTabsModule.Companion.provideChangeRepository(changeApi));
  }
}
