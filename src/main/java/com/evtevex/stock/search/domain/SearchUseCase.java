/*
 * Suspending search contract: query, order id, offset and limit go in, and a Flow of SearchModel
 * comes out.
 */
package com.evtevex.stock.search.domain;

import com.evtevex.stock.search.domain.model.SearchModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SearchUseCase {

    Object execute(String query, String orderId, int offset, int limit,
            Continuation<? super Flow<SearchModel>> continuation);
}
