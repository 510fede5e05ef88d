/*
 * Wraps the API call in a cold flow, so the request runs on each collection. The flow emits once,
 * and each response item is converted into a DeleteReasonModel in list order.
 */
package com.evtevex.stock.change.data

import com.evtevex.stock.features.order.model.DeleteReasonModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class ChangeRepositoryImpl(private val changeApi: ChangeApi) : ChangeRepository {

    override suspend fun getDeleteReasons(): Flow<List<DeleteReasonModel>> = flow {
        emit(changeApi.getDeleteReasons())
    }.map {
        it.map { item ->
            DeleteReasonModel(
                item.const,
                item.description
            )
        }
    }
}
