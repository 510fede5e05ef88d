package com.evtevex.stock.order.list.di;

import androidx.lifecycle.ViewModelProvider;

/**
 * Carries OrderListScope and exposes only the ViewModelProvider.Factory. Nothing else can be
 * pulled from it.
 */
@OrderListScope
public interface OrderListComponent {

    ViewModelProvider.Factory viewModelFactory();
}
