/*
 * Dagger subcomponent scoped with AuthCodeScope and built on AuthCodeModule, exposing a
 * ViewModelProvider.Factory.
 */
package com.evtevex.stock.auth.code.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@AuthCodeScope
@Subcomponent(modules = AuthCodeModule.class)
public interface AuthCodeComponent {

    ViewModelProvider.Factory viewModelFactory();
}
