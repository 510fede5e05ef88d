/*
 * Dagger subcomponent for payments details, built from PaymentsDetailsModule and exposing only its
 * ViewModelProvider.Factory.
 */
package com.evtevex.stock.payments.details.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@PaymentsDetailsScope
@Subcomponent(modules = PaymentsDetailsModule.class)
public interface PaymentsDetailsComponent {
    ViewModelProvider.Factory viewModelFactory();
}
