/*
 * Creates a HistoryDetailsComponent from a caller-built HistoryDetailsModule instance.
 */
package com.evtevex.stock.history.details.di;

public interface HistoryDetailsComponentProvider {
    HistoryDetailsComponent provideHistoryDetailsComponent(HistoryDetailsModule module);
}
