/*
 * Dagger subcomponent in ScanProductScope, built from ScanProductModule, whose only exposed result
 * is a ViewModelProvider.Factory.
 */
package com.evtevex.stock.scanproduct.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@ScanProductScope
@Subcomponent(modules = ScanProductModule.class)
public interface ScanProductComponent {

    ViewModelProvider.Factory viewModelFactory();

}
