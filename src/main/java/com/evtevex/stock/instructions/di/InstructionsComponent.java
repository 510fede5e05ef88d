package com.evtevex.stock.instructions.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * Scope that ties the instructions component's bindings to one lifetime.
 */
@InstructionsScope
public interface InstructionsComponent {

    ViewModelProvider.Factory viewModelFactory();

}
