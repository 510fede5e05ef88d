/*
 * Writes order position changes to the local database through OrderDao, mapping OrderPositionModel
 * to an entity where one is stored. Most methods return a cold flow that runs its DAO call only
 * when collected and then emits a single Unit as a completion signal.
 */
package com.evtevex.stock.domain.repository

import com.evtevex.stock.domain.database.OrderDao
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionModelEntityMapper
import com.evtevex.stock.features.order.model.OrderPositionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductRepositoryImpl constructor(
        private val orderDao: OrderDao,
        private val orderPositionModelEntityMapper: OrderPositionModelEntityMapper
) : ProductRepository {

    override suspend fun insertPositionModel(model: OrderPositionModel): Flow<Unit> = flow {
        val entity = orderPositionModelEntityMapper.mapValue(model)
        orderDao.insert(entity)
        emit(Unit)
    }

    override suspend fun updateChangedProduct(orderId: String, replacedProductId: String): Flow<Unit> = flow {
        // The flag and counter values are fixed literals here, so every change request writes the
        // same values.
        orderDao.updateSubmittedForChangeState(replacedProductId, orderId, false, true, 0)
        emit(Unit)
    }

    override suspend fun updateRemovedProduct(orderId: String, replacedProductId: String): Flow<Unit> = flow {
        orderDao.updateRemovedState(replacedProductId, orderId, true, 0)
        emit(Unit)
    }

    /**
     * Unlike its siblings, this runs the batch update as soon as it is called and returns nothing
     * to collect.
     */
    override suspend fun updateRemovedProducts(orderId: String, replacedProductIds: List<String>) {
        orderDao.updateRemovedProductsState(
                replacedProductIds,
                orderId,
                true,
                0,
                true
        )
    }

    override suspend fun updateReplacedProduct(model: OrderPositionModel, replacedProductId: String): Flow<Unit> = flow {
        val entity = orderPositionModelEntityMapper.mapValue(model)
        orderDao.updateReplacement(entity, replacedProductId)
        emit(Unit)
    }
}
