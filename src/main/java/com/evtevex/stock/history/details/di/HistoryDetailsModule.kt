/*
 * Supplies the history details dependencies for one order, which is held in the module from
 * construction. The view model factory uses that order along with the router, analytics and
 * converter, and the converter needs only a ResourceProvider.
 */
package com.evtevex.stock.history.details.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.history.details.HistoryDetailsConverter
import com.evtevex.stock.history.details.HistoryDetailsConverterImpl
import com.evtevex.stock.history.details.HistoryDetailsViewModelImpl
import com.evtevex.stock.mvvm.ViewModelFactory
import com.github.terrakok.cicerone.Router

class HistoryDetailsModule(
        private val model: OrderModel
) {

    @HistoryDetailsScope
    fun provideViewModel(
            router: Router,
            historyDetailsConverter: HistoryDetailsConverter,
            analytics: Analytics
    ): ViewModelProvider.Factory = ViewModelFactory {
        // Each view model built by this factory gets the OrderModel given to the module's
        // constructor, so one module instance serves one order.
        HistoryDetailsViewModelImpl(router, model, analytics, historyDetailsConverter) as ViewModel
    }

    companion object {
        /**
         * Sits in the companion object, so building the converter needs no module instance or
         * order.
         */
        @HistoryDetailsScope
        fun provideConverter(
                resourceProvider: ResourceProvider
        ): HistoryDetailsConverter = HistoryDetailsConverterImpl(resourceProvider)
    }

}
