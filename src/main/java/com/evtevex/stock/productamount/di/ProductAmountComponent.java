package com.evtevex.stock.productamount.di;

import androidx.lifecycle.ViewModelProvider;

@ProductAmountScope
public interface ProductAmountComponent {
    ViewModelProvider.Factory viewModelFactory();
}
