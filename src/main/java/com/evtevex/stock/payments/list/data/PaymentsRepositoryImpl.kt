package com.evtevex.stock.payments.list.data

import com.evtevex.stock.payments.list.domain.model.PaymentsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class PaymentsRepositoryImpl(
    private val paymentsApi: PaymentsApi,
    private val paymentsMapper: PaymentsMapper
) : PaymentsRepository {
    override suspend fun getReports(offset: Int, limit: Int): Flow<List<PaymentsModel>> {
        val result = flow {
            emit(paymentsApi.getReports(offset, limit))
        }
        return result.map { item -> item.map { paymentsMapper.mapValue(it) } }
    }
}
