package com.evtevex.stock.payments.list.di;

import androidx.lifecycle.ViewModelProvider;

@PaymentsScope
public interface PaymentsComponent {

    ViewModelProvider.Factory viewModelFactory();
}
