/*
 * Dagger subcomponent, scoped by HistoryDetailsScope, whose only exposed binding is the screen's
 * ViewModelProvider.Factory.
 */
package com.evtevex.stock.history.details.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@HistoryDetailsScope
@Subcomponent(modules = HistoryDetailsModule.class)
public interface HistoryDetailsComponent {

    ViewModelProvider.Factory viewModelFactory();

}
