/*
 * Single-method contract for any object that can hand out a HistoryListComponent.
 */
package com.evtevex.stock.history.list.di;

public interface HistoryListComponentProvider {

    HistoryListComponent provideHistoryListComponent();

}
