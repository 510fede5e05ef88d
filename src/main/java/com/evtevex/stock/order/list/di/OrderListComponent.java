/*
 * Dagger subcomponent under OrderListScope, built from OrderListModule, that exposes the order
 * list ViewModel factory.
 */
package com.evtevex.stock.order.list.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@OrderListScope
@Subcomponent(modules = OrderListModule.class)
public interface OrderListComponent {

    ViewModelProvider.Factory viewModelFactory();
}
