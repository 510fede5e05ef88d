/*
 * Declares a Dagger subcomponent, scoped by InstructionsScope and built from InstructionsModule,
 * whose only exposed binding is a ViewModelProvider.Factory.
 */
package com.evtevex.stock.instructions.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@InstructionsScope
@Subcomponent(modules = InstructionsModule.class)
public interface InstructionsComponent {

    ViewModelProvider.Factory viewModelFactory();

}
