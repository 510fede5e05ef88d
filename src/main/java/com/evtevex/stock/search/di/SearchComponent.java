package com.evtevex.stock.search.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * Scope annotation ties this component's bindings to the search scope.
 */
@SearchScope
public interface SearchComponent {

    /**
     * Supplies the factory that builds the search screen's view models.
     */
    ViewModelProvider.Factory viewModelFactory();
}
