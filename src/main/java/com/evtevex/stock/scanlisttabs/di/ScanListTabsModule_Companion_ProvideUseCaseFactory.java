/*
 * Provides DeleteReasonsUseCase by passing a resolved ChangeRepository to provideUseCase on the
 * module companion. This is the last step in the chain from ChangeApi to repository to use case.
 */
package com.evtevex.stock.scanlisttabs.di;

import javax.inject.Provider;

import com.evtevex.stock.change.data.ChangeRepository;
import com.evtevex.stock.change.domain.DeleteReasonsUseCase;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ScanListTabsModule_Companion_ProvideUseCaseFactory implements Factory<DeleteReasonsUseCase> {
  private final Provider<ChangeRepository> changeRepositoryProvider;

  public ScanListTabsModule_Companion_ProvideUseCaseFactory(
      Provider<ChangeRepository> changeRepositoryProvider) {
    this.changeRepositoryProvider = changeRepositoryProvider;
  }

  @Override
  public DeleteReasonsUseCase get() {
    // Resolving the repository provider here may in turn resolve ChangeApi and Retrofit through
    // their own factories, so the whole chain can be built on first demand rather than up front.
    return provideUseCase(changeRepositoryProvider.get());
  }

  public static ScanListTabsModule_Companion_ProvideUseCaseFactory create(
      Provider<ChangeRepository> changeRepositoryProvider) {
    return new ScanListTabsModule_Companion_ProvideUseCaseFactory(changeRepositoryProvider);
  }

  public static DeleteReasonsUseCase provideUseCase(ChangeRepository changeRepository) {
    return Preconditions.checkNotNullProvided(ScanListTabsModule.Companion.provideUseCase(changeRepository));
  }
}
