/*
 * Returns the flow from ChangeRepository.getSubstitutionsForOrder for the given order, with no
 * filtering or mapping of the lists.
 */
package com.evtevex.stock.domain.usecase.change

import com.evtevex.stock.domain.repository.ChangeRepository
import com.evtevex.stock.features.order.model.ChangePositionModel
import kotlinx.coroutines.flow.Flow

class GetChangesForOrderUseCaseImpl(
    private val changeRepository: ChangeRepository
) : GetChangesForOrderUseCase {

    override suspend fun execute(orderId: String): Flow<List<ChangePositionModel>> {
       return changeRepository.getSubstitutionsForOrder(orderId)
    }
}
