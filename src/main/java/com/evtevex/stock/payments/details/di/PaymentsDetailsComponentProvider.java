/*
 * Lets a host build the payments details subcomponent from a module instance it supplies.
 */
package com.evtevex.stock.payments.details.di;

public interface PaymentsDetailsComponentProvider {

    PaymentsDetailsComponent providePaymentsDetailsComponent(PaymentsDetailsModule module);

}
