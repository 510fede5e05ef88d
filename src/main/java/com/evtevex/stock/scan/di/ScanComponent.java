package com.evtevex.stock.scan.di;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.barcode.BarcodeUpdateController;

/**
 * Besides the view model factory, exposes the barcode update controller to callers.
 */
@ScanScope
public interface ScanComponent {

    BarcodeUpdateController barcodeUpdateController();

    ViewModelProvider.Factory viewModelFactory();
}
