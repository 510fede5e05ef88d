package com.evtevex.stock.instructions.di;

import ad.a_2;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.domain.storage.Prefs;

import e6.p_2;

import inject.provider.c_2;
import inject.provider.e_2;

public final class InstructionsModule_ProvideViewModelFactory implements c_2<ViewModelProvider.Factory> {
  private final a_2<p_2> routerProvider;

  private final a_2<Prefs> prefsProvider;

  public InstructionsModule_ProvideViewModelFactory(a_2<p_2> routerProvider,
      a_2<Prefs> prefsProvider) {
    this.routerProvider = routerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static InstructionsModule_ProvideViewModelFactory create(a_2<p_2> routerProvider,
      a_2<Prefs> prefsProvider) {
    return new InstructionsModule_ProvideViewModelFactory(routerProvider, prefsProvider);
  }

  /**
   * Static entry for callers that already hold a router and prefs; it forwards them in this order
   * to the module's INSTANCE.
   */
  public static ViewModelProvider.Factory provideViewModel(p_2 router, Prefs prefs) {
    return e_2.d(InstructionsModule.INSTANCE.provideViewModel(router, prefs));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves both dependencies and builds a new factory, with no caching here.
    return provideViewModel(routerProvider.get(), prefsProvider.get());
  }
}
