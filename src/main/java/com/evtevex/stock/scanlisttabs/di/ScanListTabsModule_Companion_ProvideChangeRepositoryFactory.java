package com.evtevex.stock.scanlisttabs.di;

import ad.a_2;

import com.evtevex.stock.change.data.ChangeApi;
import com.evtevex.stock.change.data.ChangeRepository;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Supplies ChangeRepository from ChangeApi. Each get() asks the ChangeApi provider again rather
 * than keeping a previous result.
 */
public final class ScanListTabsModule_Companion_ProvideChangeRepositoryFactory implements c_2<ChangeRepository> {
  private final a_2<ChangeApi> changeApiProvider;

  public ScanListTabsModule_Companion_ProvideChangeRepositoryFactory(
      a_2<ChangeApi> changeApiProvider) {
    this.changeApiProvider = changeApiProvider;
  }

  @Override
  public ChangeRepository get() {
    return provideChangeRepository(changeApiProvider.get());
  }

  public static ScanListTabsModule_Companion_ProvideChangeRepositoryFactory create(
      a_2<ChangeApi> changeApiProvider) {
    return new ScanListTabsModule_Companion_ProvideChangeRepositoryFactory(changeApiProvider);
  }

  public static ChangeRepository provideChangeRepository(ChangeApi changeApi) {
    return e_2.d(ScanListTabsModule.Companion.provideChangeRepository(changeApi));
  }
}
