package com.evtevex.stock.history.list.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * Scope that ties the history list component's bindings to one lifetime.
 */
@HistoryListScope
public interface HistoryListComponent {

    /**
     * Supplies the factory from which history list view models are built.
     */
    ViewModelProvider.Factory viewModelFactory();

}
