/*
 * Supplies the schedule list screen's converter and view model factory. The converter is built
 * with no arguments. The lambda handed to ViewModelFactory builds ScheduleListViewModelImpl from
 * the dependencies captured by provideViewModel.
 */
package com.evtevex.stock.schedule.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.schedule.ScheduleListUseCase
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.schedule.ScheduleListConverter
import com.evtevex.stock.schedule.ScheduleListConverterImpl
import com.evtevex.stock.schedule.ScheduleListViewModelImpl
import com.github.terrakok.cicerone.Router

object ScheduleListModule {

    @ScheduleListScope
    fun provideConverter(
        resourceProvider: ResourceProvider
    ): ScheduleListConverter {
        return ScheduleListConverterImpl()
    }

    /**
     * The converter arrives as a parameter, so the view model is wired to whatever
     * ScheduleListConverter the caller passes, such as the one from provideConverter.
     */
    @ScheduleListScope
    fun provideViewModel(
        errorHandler: ErrorHandler,
        scheduleListUseCase: ScheduleListUseCase,
        router: Router,
        analytics: Analytics,
        resourceProvider: ResourceProvider,
        scheduleListConverter: ScheduleListConverter
    ): ViewModelProvider.Factory {
        return ViewModelFactory {
            // Every view model this lambda builds receives the same captured instances, passed
            // positionally in the order the constructor declares them.
            ScheduleListViewModelImpl(
                errorHandler,
                scheduleListUseCase,
                router,
                analytics,
                resourceProvider,
                scheduleListConverter
            )
        }
    }
}
