/*
 * Dagger subcomponent under ChangeScope that installs ChangeModule and hands out its
 * ViewModelProvider.Factory.
 */
package com.evtevex.stock.change.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@ChangeScope
@Subcomponent(modules = ChangeModule.class)
public interface ChangeComponent {
    ViewModelProvider.Factory viewModelFactory();
}
