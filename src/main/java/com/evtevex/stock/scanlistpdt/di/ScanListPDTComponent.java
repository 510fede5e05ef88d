/*
 * Declares the Dagger subcomponent, scoped by ScanListPDTScope, whose only exposed binding is a
 * ViewModelProvider.Factory.
 */
package com.evtevex.stock.scanlistpdt.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@ScanListPDTScope
@Subcomponent(modules = ScanListPDTModule.class)
public interface ScanListPDTComponent {

    ViewModelProvider.Factory viewModelFactory();

}
