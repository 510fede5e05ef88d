/*
 * Subcomponent under AuthPhoneScope that exposes the phone auth screen's
 * ViewModelProvider.Factory, built from AuthPhoneModule.
 */
package com.evtevex.stock.auth.phone.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@AuthPhoneScope
@Subcomponent(modules = AuthPhoneModule.class)
public interface AuthPhoneComponent {

    ViewModelProvider.Factory viewModelFactory();
}
