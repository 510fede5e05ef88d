/*
 * A Kotlin suspend function that takes int page and pageSize and yields a Flow of HistoryModel.
 */
package com.evtevex.stock.domain.repository;

import com.evtevex.stock.domain.entity.history.response.HistoryModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface HistoryRepository {

    Object getHistory(int page, int pageSize, Continuation<? super Flow<HistoryModel>> continuation);
}
