/*
 * Moves substitution positions between the change DAO and the order feature. Reads map DAO
 * entities to models, and inserts map models to entities. Reads return the DAO's flows with each
 * emitted list transformed. Selection updates and deletes pass straight through to the DAO.
 */
package com.evtevex.stock.domain.repository

import com.evtevex.stock.domain.database.ChangeDao
import com.evtevex.stock.domain.mapper.order.change.ChangePositionEntityModelMapper
import com.evtevex.stock.domain.mapper.order.change.ChangePositionModelEntityMapper
import com.evtevex.stock.features.order.model.ChangePositionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ChangeRepositoryImpl(
    private val changeDao: ChangeDao,
    private val changePositionEntityModelMapper: ChangePositionEntityModelMapper,
    private val changePositionModelEntityMapper: ChangePositionModelEntityMapper,
) : ChangeRepository {

    override suspend fun getSubstitutionsForOrder(orderId: String): Flow<List<ChangePositionModel>> {
        // Each list the DAO flow emits is mapped element by element, and an empty list stays
        // empty.
        return changeDao.getSubstitutionsForOrder(orderId).map {
            it.map { changePositionEntity -> changePositionEntityModelMapper.mapValue(changePositionEntity) }
        }
    }

    override suspend fun getSubstitutionsForPosition(
        orderId: String,
        positionId: String
    ): Flow<List<ChangePositionModel>> {
        return changeDao.getSubstitutionsForPosition(orderId, positionId).map {
            it.map { changePositionEntity -> changePositionEntityModelMapper.mapValue(changePositionEntity) }
        }
    }

    override suspend fun updateSelectedState(
        orderId: String,
        positionId: String,
        changeId: String,
        isSelected: Boolean
    ) {
        changeDao.updateSelectedStates(orderId, positionId, changeId, isSelected)
    }

    override suspend fun deleteChangePositions(orderId: String) {
        changeDao.deleteChangePositions(orderId)
    }

    override suspend fun insertChangeModel(model: ChangePositionModel): Flow<Unit> {
        // The insert runs only when a collector starts this cold flow. Unit is emitted after the
        // insert returns, which tells the collector it succeeded. A failing insert ends the flow
        // with that exception instead.
        return flow {
            changeDao.insert(changePositionModelEntityMapper.mapValue(model))
            emit(Unit)
        }
    }
}
