package com.evtevex.stock.scanlisttabs.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * One scope annotation marks this component, which exposes nothing but the view-model factory.
 */
@ScanListTabsScope
public interface ScanListTabsComponent {

    ViewModelProvider.Factory viewModelFactory();

}
