/*
 * Defines the states the search list renders: loaded items, or an error carrying a message that
 * may be null.
 */
package com.evtevex.stock.search.presentation

import com.evtevex.stock.search.presentation.model.SearchViewData

sealed class SearchScreenState {
    data class Data(val items: List<SearchViewData>) :
        SearchScreenState()

    data class Error(val message: String?) : SearchScreenState()
}
