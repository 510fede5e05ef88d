/*
 * Deletes an order's change positions by forwarding its id to
 * ChangeRepository.deleteChangePositions.
 */
package com.evtevex.stock.domain.usecase.change

import com.evtevex.stock.domain.repository.ChangeRepository

class DeleteChangesUseCaseImpl(
    private val changeRepository: ChangeRepository
) : DeleteChangesUseCase {

    override suspend fun execute(orderId: String) {
        changeRepository.deleteChangePositions(orderId)
    }

}
