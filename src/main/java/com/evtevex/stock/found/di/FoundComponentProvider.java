/*
 * Contract for creating the found subcomponent from a caller-supplied FoundModule.
 */
package com.evtevex.stock.found.di;

public interface FoundComponentProvider {

    FoundComponent provideFoundComponent(FoundModule foundModule);
}
