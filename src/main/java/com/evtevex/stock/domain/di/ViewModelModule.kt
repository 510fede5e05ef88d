/*
 * Creates a ViewModelProvider that keeps view models in the given store and builds any missing
 * ones through ViewModelFactory.
 */
package com.evtevex.stock.domain.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.evtevex.stock.mvvm.ViewModelFactory

internal object ViewModelModule {

    fun provideViewModelProvider(viewModelStore: ViewModelStore, factory: ViewModelFactory): ViewModelProvider {
        return ViewModelProvider(viewModelStore, factory)
    }

}
