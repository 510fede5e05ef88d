/*
 * Dagger subcomponent for the search screen exposing a single ViewModelProvider.Factory, assembled
 * by SearchModule.
 */
package com.evtevex.stock.search.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@SearchScope
@Subcomponent(modules = SearchModule.class)
public interface SearchComponent {

    ViewModelProvider.Factory viewModelFactory();
}
