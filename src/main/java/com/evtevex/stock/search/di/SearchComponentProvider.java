/*
 * Builds a SearchComponent around a SearchModule instance that the caller supplies.
 */
package com.evtevex.stock.search.di;

public interface SearchComponentProvider {

    SearchComponent provideSearchComponent(SearchModule module);
}
