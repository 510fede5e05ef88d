/*
 * Data-layer contract for paged position search; the suspend call, seen from Java through its
 * Continuation, yields a Flow of SearchModel.
 */
package com.evtevex.stock.search.data;

import com.evtevex.stock.search.domain.model.SearchModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SearchRepository {

    Object getPositions(String query, String orderId, int offset, int limit,
            Continuation<? super Flow<SearchModel>> continuation);
}
