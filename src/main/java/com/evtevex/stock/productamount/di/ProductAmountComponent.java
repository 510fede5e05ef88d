package com.evtevex.stock.productamount.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@ProductAmountScope
@Subcomponent(modules = ProductAmountModule.class)
public interface ProductAmountComponent {
    ViewModelProvider.Factory viewModelFactory();
}
