/*
 * Dagger subcomponent under TestConfigScope, built from TestConfigModule, exposing one
 * ViewModelProvider.Factory.
 */
package com.evtevex.stock.testconfig.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@TestConfigScope
@Subcomponent(modules = TestConfigModule.class)
public interface TestConfigComponent {

    ViewModelProvider.Factory viewModelFactory();

}
