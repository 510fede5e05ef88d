package com.evtevex.stock.scanlistpdt.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * One scope annotation marks this component, which exposes nothing but the view-model factory.
 */
@ScanListPDTScope
public interface ScanListPDTComponent {

    ViewModelProvider.Factory viewModelFactory();

}
