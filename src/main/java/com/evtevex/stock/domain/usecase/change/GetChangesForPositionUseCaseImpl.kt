/*
 * Fetches the substitutions for one order position. execute takes positionId first, but the
 * repository call takes orderId first, so that swap must be kept if either signature changes.
 */
package com.evtevex.stock.domain.usecase.change

import com.evtevex.stock.domain.repository.ChangeRepository
import com.evtevex.stock.features.order.model.ChangePositionModel
import kotlinx.coroutines.flow.Flow

class GetChangesForPositionUseCaseImpl(
    private val changeRepository: ChangeRepository
) : GetChangesForPositionUseCase {

    override suspend fun execute(positionId: String, orderId: String): Flow<List<ChangePositionModel>> {
        return changeRepository.getSubstitutionsForPosition(orderId, positionId)
    }

}
