/*
 * Dagger subcomponent in FoundScope, built from FoundModule, that exposes the found screen's
 * ViewModel factory.
 */
package com.evtevex.stock.found.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@FoundScope
@Subcomponent(modules = FoundModule.class)
public interface FoundComponent {

    ViewModelProvider.Factory viewModelFactory();
}
