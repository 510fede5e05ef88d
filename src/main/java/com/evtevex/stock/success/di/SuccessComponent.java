/*
 * Dagger subcomponent under SuccessScope, built from SuccessModule, that exposes one
 * ViewModelProvider.Factory.
 */
package com.evtevex.stock.success.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

/**
 * @see [SuccessModule]
 */
@SuccessScope
@Subcomponent(modules = SuccessModule.class)
public interface SuccessComponent {

    ViewModelProvider.Factory viewModelFactory();
}
