package com.evtevex.stock.history.details.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * This component exposes only a ViewModelProvider.Factory.
 */
@HistoryDetailsScope
public interface HistoryDetailsComponent {

    ViewModelProvider.Factory viewModelFactory();

}
