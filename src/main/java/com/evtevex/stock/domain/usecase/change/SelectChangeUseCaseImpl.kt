/*
 * Forwards a substitution choice for one position to ChangeRepository.updateSelectedState, passing
 * a possibly null changeId and isRemove through unchanged.
 */
package com.evtevex.stock.domain.usecase.change

import com.evtevex.stock.domain.repository.ChangeRepository

class SelectChangeUseCaseImpl(
    private val changeRepository: ChangeRepository
) : SelectChangeUseCase {

    override suspend fun execute(orderId: String, positionId: String, changeId: String?, isRemove: Boolean) {
        changeRepository.updateSelectedState(orderId, positionId, changeId, isRemove)
    }

}
