/*
 * Provides ScanPositionClickManager through an instance method of ScanListTabsModule, unlike the
 * companion-based factories, so it keeps the module object alongside providers for Analytics and
 * ResourceProvider. get resolves both providers and calls the static providePositionManager, which
 * delegates to the module.
 */
package com.evtevex.stock.scanlisttabs.di;

import javax.inject.Provider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.scanlisttabs.ScanPositionClickManager;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ScanListTabsModule_ProvidePositionManagerFactory implements Factory<ScanPositionClickManager> {
  /**
   * Kept because providePositionManager is an instance method, which is why the tabs component
   * provider needs a module argument.
   */
  private final ScanListTabsModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ScanListTabsModule_ProvidePositionManagerFactory(ScanListTabsModule module,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ScanPositionClickManager get() {
    // Analytics is resolved before ResourceProvider, matching the parameter order of
    // providePositionManager. Swapping the two would not compile, since their types differ.
    return providePositionManager(module, analyticsProvider.get(), resourceProvider.get());
  }

  public static ScanListTabsModule_ProvidePositionManagerFactory create(
      ScanListTabsModule module, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ScanListTabsModule_ProvidePositionManagerFactory(module, analyticsProvider, resourceProvider);
  }

  /**
   * Use this when both dependencies are already resolved. The module's result goes through Preconditions.d
   * before it is returned.
   */
  public static ScanPositionClickManager providePositionManager(ScanListTabsModule instance,
      Analytics analytics, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(instance.providePositionManager(analytics, resourceProvider));
  }
}
