/*
 * Subcomponent in ReasonScope, built from ReasonModule, that hands out only a
 * ViewModelProvider.Factory.
 */
package com.evtevex.stock.reason.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@ReasonScope
@Subcomponent(modules = ReasonModule.class)
public interface ReasonComponent {

    ViewModelProvider.Factory viewModelFactory();
}
