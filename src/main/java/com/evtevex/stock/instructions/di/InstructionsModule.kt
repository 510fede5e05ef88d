/*
 * Supplies the instructions screen with a factory that builds its view model from a navigation
 * router and stored preferences.
 */
package com.evtevex.stock.instructions.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.instructions.presentation.InstructionsViewModel
import com.evtevex.stock.mvvm.ViewModelFactory
import com.github.terrakok.cicerone.Router

object InstructionsModule {

    @InstructionsScope
    fun provideViewModel(router: Router, prefs: Prefs): ViewModelProvider.Factory {
        return ViewModelFactory { InstructionsViewModel(router, prefs) }
    }
}
