package com.evtevex.stock.payments.list.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Subcomponent;

@PaymentsScope
@Subcomponent(modules = PaymentsModule.class)
public interface PaymentsComponent {

    ViewModelProvider.Factory viewModelFactory();
}
