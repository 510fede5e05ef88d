package com.evtevex.stock.qrcode.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * The annotation ties this component to QRCodeScope.
 */
@QRCodeScope
public interface QRCodeComponent {

    /**
     * Callers get only the view model factory from this component.
     */
    ViewModelProvider.Factory viewModelFactory();
}
