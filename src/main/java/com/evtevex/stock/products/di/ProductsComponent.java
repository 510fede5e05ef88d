/*
 * Dagger subcomponent, bound to ProductsScope and built from ProductsModule, that supplies the
 * screen's ViewModelProvider.Factory.
 */
package com.evtevex.stock.products.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@ProductsScope
@Subcomponent(modules = ProductsModule.class)
public interface ProductsComponent {

    ViewModelProvider.Factory viewModelFactory();
}
