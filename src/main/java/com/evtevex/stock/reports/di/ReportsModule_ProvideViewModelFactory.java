/*
 * Supplies a ViewModelProvider.Factory from five providers: Router, Analytics, ResourceProvider,
 * TestableRemoteConfigDataSource and Prefs. Unlike the Reason and Scan factories, it holds no
 * module field, because provideViewModel calls the singleton ReportsModule.INSTANCE. Construction
 * only stores the providers. get() draws one value from each provider and hands them, in field
 * order, to the static provideViewModel, which returns the module's result after
 * Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.reports.di;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.domain.storage.Prefs;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ReportsModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
    private final Provider<Router> routerProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

    private final Provider<Prefs> prefsProvider;

    public ReportsModule_ProvideViewModelFactory(
        Provider<Router> routerProvider,
        Provider<Analytics> analyticsProvider,
        Provider<ResourceProvider> resourceProvider,
        Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
        Provider<Prefs> prefsProvider
    ) {
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
        this.appConfigDataSourceProvider = appConfigDataSourceProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Static twin of the constructor, taking the same five providers in the same order.
     */
    public static ReportsModule_ProvideViewModelFactory create(
        Provider<Router> routerProvider, Provider<Analytics> analyticsProvider,
        Provider<ResourceProvider> resourceProvider,
        Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
        Provider<Prefs> prefsProvider
    ) {
        return new ReportsModule_ProvideViewModelFactory(routerProvider, analyticsProvider, resourceProvider, appConfigDataSourceProvider, prefsProvider);
    }

    public static ViewModelProvider.Factory provideViewModel(Router router, Analytics analytics,
        ResourceProvider resourceProvider, TestableRemoteConfigDataSource appConfigDataSource,
        Prefs prefs) {
        // All five values pass straight through to ReportsModule.INSTANCE, so no module object has
        // to be supplied by the caller.
        return Preconditions.checkNotNullProvided(ReportsModule.INSTANCE.provideViewModel(router, analytics, resourceProvider, appConfigDataSource, prefs));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Java evaluates arguments left to right, so the router provider is asked first and prefs
        // last; if one get() throws, later providers are not called. All five types differ, so a
        // swapped argument fails to compile.
        return provideViewModel(routerProvider.get(), analyticsProvider.get(), resourceProvider.get(), appConfigDataSourceProvider.get(), prefsProvider.get());
    }
}
