/*
 * Implemented by whatever can build a ReasonComponent from a caller-supplied ReasonModule
 * instance.
 */
package com.evtevex.stock.reason.di;

public interface ReasonComponentProvider {

    ReasonComponent provideReasonComponent(ReasonModule module);
}
