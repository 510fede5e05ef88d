package com.evtevex.stock.scanpdt.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * Exposes only the view-model factory to callers of this component.
 */
@ScanPDTScope
public interface ScanPDTComponent {

    ViewModelProvider.Factory viewModelFactory();

}
