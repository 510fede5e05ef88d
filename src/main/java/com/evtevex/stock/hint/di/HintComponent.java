package com.evtevex.stock.hint.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@HintScope
@Subcomponent(modules = HintModule.class)
public interface HintComponent {

    ViewModelProvider.Factory viewModelFactory();
}
