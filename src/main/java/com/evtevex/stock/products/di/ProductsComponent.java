package com.evtevex.stock.products.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * Bindings marked ProductsScope keep one instance per component.
 */
@ProductsScope
public interface ProductsComponent {

    ViewModelProvider.Factory viewModelFactory();
}
