/*
 * Dagger subcomponent in the ScanPDT scope that exposes the ViewModel factory built from
 * ScanPDTModule.
 */
package com.evtevex.stock.scanpdt.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@ScanPDTScope
@Subcomponent(modules = ScanPDTModule.class)
public interface ScanPDTComponent {

    ViewModelProvider.Factory viewModelFactory();

}
