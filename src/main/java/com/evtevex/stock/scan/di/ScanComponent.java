/*
 * Subcomponent in ScanScope, built from ScanModule, that exposes a barcode update controller and a
 * view-model factory.
 */
package com.evtevex.stock.scan.di;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.barcode.BarcodeUpdateController;

import dagger.Subcomponent;

@ScanScope
@Subcomponent(modules = ScanModule.class)
public interface ScanComponent {

    /**
     * Exposed directly, beside the factory below, which also receives this type.
     */
    BarcodeUpdateController barcodeUpdateController();

    ViewModelProvider.Factory viewModelFactory();
}
