package com.evtevex.stock.success.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * @see [SuccessModule]
 */
@SuccessScope
public interface SuccessComponent {

    /**
     * Screens build their view models through this factory rather than constructing them directly.
     */
    ViewModelProvider.Factory viewModelFactory();
}
