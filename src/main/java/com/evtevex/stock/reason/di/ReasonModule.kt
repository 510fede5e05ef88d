/*
 * Supplies the reason screen's dependencies in ReasonScope: a converter instance and a ViewModel
 * factory. The factory builds ReasonViewModelImpl from this module's ReasonModel plus the injected
 * converter and analytics.
 */
package com.evtevex.stock.reason.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.features.reason.model.ReasonModel
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.reason.ReasonConverter
import com.evtevex.stock.reason.ReasonConverterImpl
import com.evtevex.stock.reason.ReasonViewModelImpl

class ReasonModule(private val model: ReasonModel) {

    @ReasonScope
    fun provideViewModel(
        reasonConverter: ReasonConverter,
        analytics: Analytics
    ): ViewModelProvider.Factory {
        return ViewModelFactory { ReasonViewModelImpl(model, reasonConverter, analytics) }
    }

    companion object {
        @ReasonScope
        fun provideConverter(): ReasonConverter {
            return ReasonConverterImpl()
        }
    }
}
