/*
 * Builds the found screen's view model factory and its helpers in a chain. The mapper is made from
 * a ResourceProvider, the converter wraps that mapper, and the factory joins the converter,
 * analytics and the FoundModel given to this module.
 */
package com.evtevex.stock.found.di

import androidx.lifecycle.ViewModelProvider

import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.features.order.mapper.OrderPositionMapper
import com.evtevex.stock.features.order.mapper.OrderPositionMapperImpl
import com.evtevex.stock.found.FoundDataConverter
import com.evtevex.stock.found.FoundDataConverterImpl
import com.evtevex.stock.found.FoundViewModelImpl
import com.evtevex.stock.found.model.FoundModel
import com.evtevex.stock.mvvm.ViewModelFactory

class FoundModule(private val model: FoundModel) {

    @FoundScope
    fun provideViewModel(
        foundDataConverter: FoundDataConverter,
        analytics: Analytics
    ): ViewModelProvider.Factory = ViewModelFactory {
        FoundViewModelImpl(model, foundDataConverter, analytics)
    }

    /**
     * These providers use no module state, so they live in the companion and need only their
     * parameters.
     */
    companion object {

        @FoundScope
        fun provideConverter(orderPositionMapper: OrderPositionMapper): FoundDataConverter =
            FoundDataConverterImpl(orderPositionMapper)

        @FoundScope
        fun provideOrderPositionMapper(resourceProvider: ResourceProvider): OrderPositionMapper =
            OrderPositionMapperImpl(resourceProvider)
    }
}
