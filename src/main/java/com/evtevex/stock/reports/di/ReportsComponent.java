package com.evtevex.stock.reports.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

/**
 * Scoped by ReportsScope; only the view model factory leaves this component.
 */
@ReportsScope
@Subcomponent(modules = ReportsModule.class)
public interface ReportsComponent {

    /**
     * What exactly we want to provide for another component
     */

    ViewModelProvider.Factory viewModelFactory();
}
