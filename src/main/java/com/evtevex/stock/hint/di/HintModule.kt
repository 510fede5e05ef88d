/*
 * Dagger module for the hint screen. The HintsModel given to the constructor is captured and
 * passed to the HintViewModelImpl built by the factory, together with the converter, router and
 * analytics taken from the graph.
 */
package com.evtevex.stock.hint.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.hint.HintConverter
import com.evtevex.stock.hint.HintConverterImpl
import com.evtevex.stock.hint.HintViewModelImpl
import com.evtevex.stock.hint.model.HintsModel
import com.evtevex.stock.mvvm.ViewModelFactory
import dagger.Module
import dagger.Provides
import com.github.terrakok.cicerone.Router

@Module
class HintModule(private val model: HintsModel) {

    @HintScope
    @Provides
    fun provideViewModel(
        hintConverter: HintConverter,
        router: Router,
        analytics: Analytics
    ): ViewModelProvider.Factory = ViewModelFactory {
        // Runs when the factory creates the view model, so every instance gets the model fixed at
        // module construction.
        HintViewModelImpl(model, hintConverter, router, analytics)
    }

    companion object {

        /**
         * Declared in the companion object so Dagger can call it without a module instance; the
         * scope gives one converter per HintScope component.
         */
        @HintScope
        @Provides
        fun provideConverter(): HintConverter = HintConverterImpl()
    }
}
