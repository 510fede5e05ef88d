/*
 * Dagger subcomponent in ProfileScope, built from ProfileModule, exposing only the
 * ViewModelProvider.Factory.
 */
package com.evtevex.stock.profile.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@ProfileScope
@Subcomponent(modules = ProfileModule.class)
public interface ProfileComponent {

    ViewModelProvider.Factory viewModelFactory();
}
