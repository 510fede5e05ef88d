package com.evtevex.stock.change.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * Scoped to ChangeScope; exposes only the factory that builds the change-screen view model.
 */
@ChangeScope
public interface ChangeComponent {
    ViewModelProvider.Factory viewModelFactory();
}
