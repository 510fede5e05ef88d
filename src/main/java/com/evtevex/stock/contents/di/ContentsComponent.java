package com.evtevex.stock.contents.di;

import androidx.lifecycle.ViewModelProvider;

@ContentsScope
public interface ContentsComponent {
    /**
     * The only binding this component exposes; callers take view models through this factory.
     */
    ViewModelProvider.Factory viewModelFactory();
}
