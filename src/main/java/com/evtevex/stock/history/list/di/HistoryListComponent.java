/*
 * Declares a Dagger subcomponent, scoped by HistoryListScope and built from HistoryListModule,
 * whose only exposed binding is a ViewModelProvider.Factory.
 */
package com.evtevex.stock.history.list.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@HistoryListScope
@Subcomponent(modules = HistoryListModule.class)
public interface HistoryListComponent {

    ViewModelProvider.Factory viewModelFactory();

}
