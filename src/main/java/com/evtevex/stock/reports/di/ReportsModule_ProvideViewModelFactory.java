package com.evtevex.stock.reports.di;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.domain.storage.Prefs;

import e6.p_2;

import ad.a_2;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * There is no module field: the module is reached through ReportsModule.INSTANCE, so no module is
 * passed in.
 */
public final class ReportsModule_ProvideViewModelFactory implements c_2<ViewModelProvider.Factory> {
    private final a_2<p_2> routerProvider;

    private final a_2<Analytics> analyticsProvider;

    private final a_2<ResourceProvider> resourceProvider;

    private final a_2<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

    private final a_2<Prefs> prefsProvider;

    public ReportsModule_ProvideViewModelFactory(
        a_2<p_2> routerProvider,
        a_2<Analytics> analyticsProvider,
        a_2<ResourceProvider> resourceProvider,
        a_2<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
        a_2<Prefs> prefsProvider
    ) {
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
        this.appConfigDataSourceProvider = appConfigDataSourceProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ReportsModule_ProvideViewModelFactory create(
        a_2<p_2> routerProvider, a_2<Analytics> analyticsProvider,
        a_2<ResourceProvider> resourceProvider,
        a_2<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
        a_2<Prefs> prefsProvider
    ) {
        return new ReportsModule_ProvideViewModelFactory(routerProvider, analyticsProvider, resourceProvider, appConfigDataSourceProvider, prefsProvider);
    }

    /**
     * Static entry point for callers that already hold all five dependencies.
     */
    public static ViewModelProvider.Factory provideViewModel(p_2 router, Analytics analytics,
        ResourceProvider resourceProvider, TestableRemoteConfigDataSource appConfigDataSource,
        Prefs prefs) {
        return e_2.d(ReportsModule.INSTANCE.provideViewModel(router, analytics, resourceProvider, appConfigDataSource, prefs));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Providers are read in parameter order: router, analytics, resources, config, prefs. Each
        // one is asked once per get(), and nothing is cached.
        return provideViewModel(routerProvider.get(), analyticsProvider.get(), resourceProvider.get(), appConfigDataSourceProvider.get(), prefsProvider.get());
    }
}
