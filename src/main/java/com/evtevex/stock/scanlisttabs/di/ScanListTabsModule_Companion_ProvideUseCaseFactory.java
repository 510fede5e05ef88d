package com.evtevex.stock.scanlisttabs.di;

import ad.a_2;

import com.evtevex.stock.change.data.ChangeRepository;
import com.evtevex.stock.change.domain.DeleteReasonsUseCase;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Supplies DeleteReasonsUseCase built from ChangeRepository. Each get() asks the repository
 * provider again, so this object keeps nothing between calls.
 */
public final class ScanListTabsModule_Companion_ProvideUseCaseFactory implements c_2<DeleteReasonsUseCase> {
  private final a_2<ChangeRepository> changeRepositoryProvider;

  public ScanListTabsModule_Companion_ProvideUseCaseFactory(
      a_2<ChangeRepository> changeRepositoryProvider) {
    this.changeRepositoryProvider = changeRepositoryProvider;
  }

  @Override
  public DeleteReasonsUseCase get() {
    return provideUseCase(changeRepositoryProvider.get());
  }

  public static ScanListTabsModule_Companion_ProvideUseCaseFactory create(
      a_2<ChangeRepository> changeRepositoryProvider) {
    return new ScanListTabsModule_Companion_ProvideUseCaseFactory(changeRepositoryProvider);
  }

  public static DeleteReasonsUseCase provideUseCase(ChangeRepository changeRepository) {
    return e_2.d(ScanListTabsModule.Companion.provideUseCase(changeRepository));
  }
}
