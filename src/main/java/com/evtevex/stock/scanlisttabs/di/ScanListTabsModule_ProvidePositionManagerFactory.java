package com.evtevex.stock.scanlisttabs.di;

import ad.a_2;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.scanlisttabs.ScanPositionClickManager;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Unlike the companion factories in this package, this one holds a module instance because
 * providePositionManager is an instance method. Analytics is obtained before ResourceProvider on
 * each get().
 */
public final class ScanListTabsModule_ProvidePositionManagerFactory implements c_2<ScanPositionClickManager> {
  private final ScanListTabsModule module;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<ResourceProvider> resourceProvider;

  public ScanListTabsModule_ProvidePositionManagerFactory(ScanListTabsModule module,
      a_2<Analytics> analyticsProvider, a_2<ResourceProvider> resourceProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ScanPositionClickManager get() {
    return providePositionManager(module, analyticsProvider.get(), resourceProvider.get());
  }

  public static ScanListTabsModule_ProvidePositionManagerFactory create(
      ScanListTabsModule module, a_2<Analytics> analyticsProvider,
      a_2<ResourceProvider> resourceProvider) {
    return new ScanListTabsModule_ProvidePositionManagerFactory(module, analyticsProvider, resourceProvider);
  }

  /**
   * Use this when both dependencies are already resolved. The module's result goes through e_2.d
   * before it is returned.
   */
  public static ScanPositionClickManager providePositionManager(ScanListTabsModule instance,
      Analytics analytics, ResourceProvider resourceProvider) {
    return e_2.d(instance.providePositionManager(analytics, resourceProvider));
  }
}
