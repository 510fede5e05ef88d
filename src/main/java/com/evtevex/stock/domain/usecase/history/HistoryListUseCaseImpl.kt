/*
 * Hands paged history loading to the history repository, passing page and pageSize through
 * unchanged and returning its flow of history models.
 */
package com.evtevex.stock.domain.usecase.history

import com.evtevex.stock.domain.entity.history.response.HistoryModel
import com.evtevex.stock.domain.repository.HistoryRepository

import kotlinx.coroutines.flow.Flow

class HistoryListUseCaseImpl(private val historyRepository: HistoryRepository) : HistoryListUseCase {

    override suspend fun execute(page: Int, pageSize: Int): Flow<HistoryModel> {
        return historyRepository.getHistory(page, pageSize)
    }
}
