/*
 * Fetches one report by id and maps the response to the domain model.
 */
package com.evtevex.stock.payments.details.data

import com.evtevex.stock.payments.details.domain.model.PaymentsDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class PaymentsDetailsRepositoryImpl(
    private val paymentsDetailsApi: PaymentsDetailsApi,
    private val mapper: PaymentsDetailsMapper
) : PaymentsDetailsRepository {

    override suspend fun getReport(id: String): Flow<PaymentsDetailsModel> {
        // Wrapping the call in flow defers the request until collection, and an API exception
        // reaches the collector instead of the mapper.
        return flow {
            emit(paymentsDetailsApi.getReport(id))
        }.map(mapper::mapValue)
    }
}
