/*
 * Passes the repository's delete-reason flow through unchanged, adding no mapping, caching or
 * error handling.
 */
package com.evtevex.stock.change.domain

import com.evtevex.stock.change.data.ChangeRepository
import com.evtevex.stock.features.order.model.DeleteReasonModel
import kotlinx.coroutines.flow.Flow

class DeleteReasonsUseCaseImpl(private val changeRepository: ChangeRepository): DeleteReasonsUseCase {
    override suspend fun getDeleteReasons(): Flow<List<DeleteReasonModel>> {
        // Nothing is emitted until the caller collects the returned flow.
        return changeRepository.getDeleteReasons()
    }
}
