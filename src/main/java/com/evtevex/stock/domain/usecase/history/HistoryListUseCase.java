/*
 * Contract for loading one page of history as a Flow of HistoryModel, given a page number and page
 * size.
 */
package com.evtevex.stock.domain.usecase.history;

import com.evtevex.stock.domain.entity.history.response.HistoryModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface HistoryListUseCase {

    /**
     * Kotlin suspend shape: the Object return is either the Flow or the coroutine suspension
     * marker.
     */
    Object execute(final int page, final int pageSize, Continuation<? super Flow<HistoryModel>> $completion);

}
