/*
 * Builds a ChangeComponent around a ChangeModule instance that the caller supplies.
 */
package com.evtevex.stock.change.di;

public interface ChangeComponentProvider {
    ChangeComponent provideChangeComponent(ChangeModule module);
}
