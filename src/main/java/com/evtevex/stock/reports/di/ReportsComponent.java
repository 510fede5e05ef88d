package com.evtevex.stock.reports.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * Scoped by ReportsScope; only the view model factory leaves this component.
 */
@ReportsScope
public interface ReportsComponent {

    /**
     * What exactly we want to provide for another component
     */

    ViewModelProvider.Factory viewModelFactory();
}
