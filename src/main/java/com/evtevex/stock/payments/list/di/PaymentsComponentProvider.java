package com.evtevex.stock.payments.list.di;

public interface PaymentsComponentProvider {

    PaymentsComponent providePaymentsComponent();
}
