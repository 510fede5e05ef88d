/*
 * Dagger subcomponent built from ScanListModule under ScanListScope; exposes the ViewModel factory
 * and a BarcodeUpdateController.
 */
package com.evtevex.stock.scanlist.di;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.barcode.BarcodeUpdateController;

import dagger.Subcomponent;

@ScanListScope
@Subcomponent(modules = ScanListModule.class)
public interface ScanListComponent {
    ViewModelProvider.Factory viewModelFactory();

    BarcodeUpdateController barcodeUpdateController();

}
