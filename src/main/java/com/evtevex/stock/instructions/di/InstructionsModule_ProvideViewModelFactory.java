/*
 * Produces the instructions screen's ViewModelProvider.Factory from a navigation Router and stored
 * Prefs. Both are held as Providers and resolved only when get() runs. get() passes them to the
 * static provideViewModel, which calls InstructionsModule.INSTANCE.provideViewModel and returns
 * the result after Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.instructions.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.domain.storage.Prefs;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class InstructionsModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Router> routerProvider;

  private final Provider<Prefs> prefsProvider;

  public InstructionsModule_ProvideViewModelFactory(Provider<Router> routerProvider,
      Provider<Prefs> prefsProvider) {
    this.routerProvider = routerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static InstructionsModule_ProvideViewModelFactory create(Provider<Router> routerProvider,
      Provider<Prefs> prefsProvider) {
    return new InstructionsModule_ProvideViewModelFactory(routerProvider, prefsProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(Router router, Prefs prefs) {
    return Preconditions.checkNotNullProvided(InstructionsModule.INSTANCE.provideViewModel(router, prefs));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolves both Providers and calls the module on every invocation; nothing in this class
    // caches the factory.
    return provideViewModel(routerProvider.get(), prefsProvider.get());
  }
}
