package com.evtevex.stock.product.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@ProductScope
@Subcomponent(modules = ProductModule.class)
public interface ProductComponent {
    ViewModelProvider.Factory viewModelFactory();
}
