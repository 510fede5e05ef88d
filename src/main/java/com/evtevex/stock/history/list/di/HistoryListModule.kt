/*
 * Builds the history list screen's converter and a ViewModelProvider.Factory whose lambda creates
 * HistoryListViewModelImpl from the passed dependencies. provideViewModel takes a
 * HistoryListConverter as input, so a converter, such as the one from provideConverter, has to
 * exist before the factory is built.
 */
package com.evtevex.stock.history.list.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.history.HistoryListUseCase
import com.evtevex.stock.history.list.HistoryListConverter
import com.evtevex.stock.history.list.HistoryListConverterImpl
import com.evtevex.stock.history.list.HistoryListViewModelImpl
import com.evtevex.stock.mvvm.ViewModelFactory
import com.github.terrakok.cicerone.Router

object HistoryListModule {

    @HistoryListScope
    fun provideConverter(
        resourceProvider: ResourceProvider
    ): HistoryListConverter {
        // The same ResourceProvider instance goes to the converter here and separately to the view
        // model in provideViewModel.
        return HistoryListConverterImpl(
            resourceProvider = resourceProvider
        )
    }

    @HistoryListScope
    fun provideViewModel(
        errorHandler: ErrorHandler,
        historyListUseCase: HistoryListUseCase,
        router: Router,
        analytics: Analytics,
        resourceProvider: ResourceProvider,
        historyListConverter: HistoryListConverter
    ): ViewModelProvider.Factory {
        // No view model is created at this point: the lambda captures the six arguments and builds
        // a HistoryListViewModelImpl only when ViewModelFactory runs it.
        return ViewModelFactory {
            HistoryListViewModelImpl(
                historyListUseCase = historyListUseCase,
                router = router,
                errorHandler = errorHandler,
                analytics = analytics,
                resourceProvider = resourceProvider,
                historyListConverter = historyListConverter
            )
        }
    }
}
