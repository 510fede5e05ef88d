/*
 * Dagger subcomponent in QRCodeScope, built from QRCodeModule, that exposes only the view model
 * factory.
 */
package com.evtevex.stock.qrcode.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@QRCodeScope
@Subcomponent(modules = QRCodeModule.class)
public interface QRCodeComponent {

    ViewModelProvider.Factory viewModelFactory();
}
