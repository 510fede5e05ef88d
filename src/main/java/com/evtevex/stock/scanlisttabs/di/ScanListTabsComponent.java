/*
 * Declares the Dagger subcomponent, scoped by ScanListTabsScope, that exposes only a
 * ViewModelProvider.Factory for the scan list tabs.
 */
package com.evtevex.stock.scanlisttabs.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@ScanListTabsScope
@Subcomponent(modules = ScanListTabsModule.class)
public interface ScanListTabsComponent {

    ViewModelProvider.Factory viewModelFactory();

}
