/*
 * Supplies the test config screen's ViewModelProvider.Factory under @TestConfigScope, building
 * TestConfigViewModel from the router, test config preferences and resource provider.
 */
package com.evtevex.stock.testconfig.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.storage.TestConfigPrefs
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.testconfig.presentation.TestConfigViewModel
import com.github.terrakok.cicerone.Router

object TestConfigModule {

    @TestConfigScope
    fun provideViewModel(
            router: Router,
            testConfigPrefs: TestConfigPrefs,
            resourceProvider: ResourceProvider
    ): ViewModelProvider.Factory {
        // The lambda holds the three dependencies and builds a new TestConfigViewModel each time
        // ViewModelFactory invokes it.
        return ViewModelFactory {
            TestConfigViewModel(router, testConfigPrefs, resourceProvider)
        }
    }

}
