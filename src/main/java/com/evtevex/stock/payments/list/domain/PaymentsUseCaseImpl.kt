/*
 * Passes a page index and size straight to the repository and returns its flow of payment lists
 * unchanged, with no checks or paging logic here.
 */
package com.evtevex.stock.payments.list.domain

import com.evtevex.stock.payments.list.data.PaymentsRepository
import com.evtevex.stock.payments.list.domain.model.PaymentsModel
import kotlinx.coroutines.flow.Flow

class PaymentsUseCaseImpl(private val paymentsRepository: PaymentsRepository) : PaymentsUseCase {

    override suspend fun execute(pageIndex: Int, pageSize: Int): Flow<List<PaymentsModel>> {
        return paymentsRepository.getReports(pageIndex, pageSize)
    }
}
