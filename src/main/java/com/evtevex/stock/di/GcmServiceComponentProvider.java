/*
 * Hands out a GcmServiceComponent, so callers need not know how it is built.
 */
package com.evtevex.stock.di;

public interface GcmServiceComponentProvider {

    GcmServiceComponent provideGcmServiceComponent();
}
