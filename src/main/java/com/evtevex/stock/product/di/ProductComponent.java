package com.evtevex.stock.product.di;

import androidx.lifecycle.ViewModelProvider;

@ProductScope
public interface ProductComponent {
    ViewModelProvider.Factory viewModelFactory();
}
