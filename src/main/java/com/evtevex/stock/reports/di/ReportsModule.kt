/*
 * Supplies the reports screen's view-model factory, marked with the reports scope. It receives
 * navigation, analytics, resources, remote config and preferences, and passes them all to
 * ReportsViewModelImpl.
 */
package com.evtevex.stock.reports.di

import androidx.lifecycle.ViewModelProvider

import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.reports.ReportsViewModelImpl

import com.github.terrakok.cicerone.Router

object ReportsModule {

    @ReportsScope
    fun provideViewModel(
        router: Router,
        analytics: Analytics,
        resourceProvider: ResourceProvider,
        appConfigDataSource: TestableRemoteConfigDataSource,
        prefs: Prefs
    ): ViewModelProvider.Factory {
        // The lambda builds the view model. Its constructor takes resourceProvider before router,
        // which is not the order of this method's parameters.
        return ViewModelFactory {
            ReportsViewModelImpl(
                resourceProvider,
                router,
                analytics,
                appConfigDataSource,
                prefs
            )
        }
    }

}
