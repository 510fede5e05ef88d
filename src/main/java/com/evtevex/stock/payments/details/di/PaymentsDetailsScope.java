/*
 * Scope annotation for bindings shared within one PaymentsDetailsComponent instance.
 */
package com.evtevex.stock.payments.details.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PaymentsDetailsScope {
}
