package com.evtevex.stock.reason.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * Scoped by ReasonScope; only the view model factory is exposed to callers.
 */
@ReasonScope
public interface ReasonComponent {

    ViewModelProvider.Factory viewModelFactory();
}
