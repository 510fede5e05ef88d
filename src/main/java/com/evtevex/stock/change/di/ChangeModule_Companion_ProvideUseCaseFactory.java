/*
 * Turns a ChangeRepository from its provider into a DeleteReasonsUseCase through
 * ChangeModule.Companion.provideUseCase, passing the instance through
 * Preconditions.checkNotNullProvided before returning it.
 */
package com.evtevex.stock.change.di;

import javax.inject.Provider;

import com.evtevex.stock.change.data.ChangeRepository;
import com.evtevex.stock.change.domain.DeleteReasonsUseCase;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ChangeModule_Companion_ProvideUseCaseFactory implements ScopedProvider<DeleteReasonsUseCase> {
  /**
   * Asked once per get() call; the shown code keeps no cached repository or use case.
   */
  private final Provider<ChangeRepository> changeRepositoryProvider;

  public ChangeModule_Companion_ProvideUseCaseFactory(Provider<ChangeRepository> changeRepositoryProvider) {
    this.changeRepositoryProvider = changeRepositoryProvider;
  }

  public static ChangeModule_Companion_ProvideUseCaseFactory create(Provider<ChangeRepository> changeRepositoryProvider) {
    return new ChangeModule_Companion_ProvideUseCaseFactory(changeRepositoryProvider);
  }

  /**
   * Named provideUseCase though it returns a DeleteReasonsUseCase; the module method it calls
   * carries the same name.
   */
  public static DeleteReasonsUseCase provideUseCase(ChangeRepository changeRepository) {
    return Preconditions.checkNotNullProvided(ChangeModule.Companion.provideUseCase(changeRepository));
  }

  @Override
  public DeleteReasonsUseCase get() {
    return provideUseCase(changeRepositoryProvider.get());
  }
}
