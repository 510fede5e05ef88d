package com.evtevex.stock.hint.di;

import androidx.lifecycle.ViewModelProvider;

@HintScope
public interface HintComponent {

    ViewModelProvider.Factory viewModelFactory();
}
