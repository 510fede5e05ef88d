/*
 * Subgraph under ContentsScope that exposes a ViewModelProvider.Factory built from
 * ContentsModule's bindings.
 */
package com.evtevex.stock.contents.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@ContentsScope
@Subcomponent(modules = ContentsModule.class)
public interface ContentsComponent {
    ViewModelProvider.Factory viewModelFactory();
}
