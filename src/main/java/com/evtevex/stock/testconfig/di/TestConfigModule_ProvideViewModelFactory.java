package com.evtevex.stock.testconfig.di;

import ad.a_2;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.storage.TestConfigPrefs;

import e6.p_2;

import inject.provider.c_2;
import inject.provider.e_2;

// TestConfigComponent provide ViewModelProvider.Factory

public final class TestConfigModule_ProvideViewModelFactory implements c_2<ViewModelProvider.Factory> {

  /**
   * All three dependencies stay as providers and are resolved only inside get().
   */
  private final a_2<p_2> routerProvider;

  private final a_2<TestConfigPrefs> testConfigPrefsProvider;

  private final a_2<ResourceProvider> resourceProvider;

  public TestConfigModule_ProvideViewModelFactory(a_2<p_2> routerProvider,
      a_2<TestConfigPrefs> testConfigPrefsProvider, a_2<ResourceProvider> resourceProvider) {
    this.routerProvider = routerProvider;
    this.testConfigPrefsProvider = testConfigPrefsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Same as calling the constructor with the same three providers.
   */
  public static TestConfigModule_ProvideViewModelFactory create(a_2<p_2> routerProvider,
      a_2<TestConfigPrefs> testConfigPrefsProvider, a_2<ResourceProvider> resourceProvider) {
    return new TestConfigModule_ProvideViewModelFactory(routerProvider, testConfigPrefsProvider, resourceProvider);
  }

  /**
   * For callers that already hold the dependencies. It delegates to the TestConfigModule singleton
   * and returns its result through e_2.d.
   */
  public static ViewModelProvider.Factory provideViewModel(p_2 router,
      TestConfigPrefs testConfigPrefs, ResourceProvider resourceProvider) {
    return e_2.d(TestConfigModule.INSTANCE.provideViewModel(router, testConfigPrefs, resourceProvider));
  }

  /**
   * Every call resolves the providers again and builds a new factory.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(routerProvider.get(), testConfigPrefsProvider.get(), resourceProvider.get());
  }
}
