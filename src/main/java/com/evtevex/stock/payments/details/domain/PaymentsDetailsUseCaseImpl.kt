/*
 * Domain use case that loads a payments report by id by passing the call straight to the
 * repository and returning its flow unchanged.
 */
package com.evtevex.stock.payments.details.domain

import com.evtevex.stock.payments.details.data.PaymentsDetailsRepository
import com.evtevex.stock.payments.details.domain.model.PaymentsDetailsModel
import kotlinx.coroutines.flow.Flow

class PaymentsDetailsUseCaseImpl(
    private val repository: PaymentsDetailsRepository
) : PaymentsDetailsUseCase {

    override suspend fun execute(id: String): Flow<PaymentsDetailsModel> {
        return repository.getReport(id)
    }
}
