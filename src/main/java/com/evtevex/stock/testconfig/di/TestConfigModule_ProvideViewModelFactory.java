/*
 * Adapts TestConfigModule.provideViewModel to Dagger's Factory interface so a component can get a
 * ViewModelProvider.Factory on demand. The router, TestConfigPrefs and ResourceProvider providers
 * are stored at construction and resolved only when get() runs, which hands the resolved values to
 * the static provideViewModel.
 */
package com.evtevex.stock.testconfig.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.storage.TestConfigPrefs;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

// TestConfigComponent provide ViewModelProvider.Factory

public final class TestConfigModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {

  private final Provider<Router> routerProvider;

  private final Provider<TestConfigPrefs> testConfigPrefsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TestConfigModule_ProvideViewModelFactory(Provider<Router> routerProvider,
      Provider<TestConfigPrefs> testConfigPrefsProvider, Provider<ResourceProvider> resourceProvider) {
    this.routerProvider = routerProvider;
    this.testConfigPrefsProvider = testConfigPrefsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Static construction path; it only wraps the three providers and resolves none of them.
   */
  public static TestConfigModule_ProvideViewModelFactory create(Provider<Router> routerProvider,
      Provider<TestConfigPrefs> testConfigPrefsProvider, Provider<ResourceProvider> resourceProvider) {
    return new TestConfigModule_ProvideViewModelFactory(routerProvider, testConfigPrefsProvider, resourceProvider);
  }

  /**
   * For callers that already hold the dependencies. It delegates to the TestConfigModule singleton
   * and returns its result through Preconditions.d.
   */
  public static ViewModelProvider.Factory provideViewModel(Router router,
      TestConfigPrefs testConfigPrefs, ResourceProvider resourceProvider) {
    // The module's result goes through Preconditions.checkNotNullProvided before it is returned.
    return Preconditions.checkNotNullProvided(TestConfigModule.INSTANCE.provideViewModel(router, testConfigPrefs, resourceProvider));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves all three providers again and calls the module again; nothing is cached
    // here, so reuse depends on the providers' own scoping.
    return provideViewModel(routerProvider.get(), testConfigPrefsProvider.get(), resourceProvider.get());
  }
}
