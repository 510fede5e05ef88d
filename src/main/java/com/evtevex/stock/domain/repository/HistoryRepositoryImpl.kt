/*
 * Fetches a page of history by offset and limit and returns a cold flow emitting one HistoryModel
 * built by the mapper.
 */
package com.evtevex.stock.domain.repository

import com.evtevex.stock.domain.api.HistoryApi
import com.evtevex.stock.domain.entity.history.response.HistoryModel
import com.evtevex.stock.domain.mapper.order.response.HistoryResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class HistoryRepositoryImpl constructor(
        private val historyApi: HistoryApi,
        private val historyResponseMapper: HistoryResponseMapper
) : HistoryRepository {

    /**
     * The API call runs on each collection, not when getHistory is called.
     */
    override suspend fun getHistory(offset: Int, limit: Int): Flow<HistoryModel> = flow {
        val response = historyApi.getHistory(offset, limit)
        emit(response)
    }.map { historyResponseMapper.mapValue(it) }
}
