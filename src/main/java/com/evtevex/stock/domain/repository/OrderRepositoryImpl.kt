/*
 * Combines a remote orders API with local DAO storage. Network reads run inside cold flows, and
 * each transform step updates local tables before it emits mapped models. getOrders prunes stored
 * data for orders the API no longer returns and hides ids recorded as cancelled. getOrder stores
 * an order's positions and analogs and attaches its local details record. updateOrder sends the
 * chosen status and merges the response with stored details, while position queries stream
 * directly from the DAO and picker code state stays local.
 */
package com.evtevex.stock.domain.repository

import com.evtevex.stock.domain.api.OrdersApi
import com.evtevex.stock.domain.database.CancelledEntity
import com.evtevex.stock.domain.database.CancelledOrdersDao
import com.evtevex.stock.domain.database.ChangeDao
import com.evtevex.stock.domain.database.ChangeEntity
import com.evtevex.stock.domain.database.OrderDao
import com.evtevex.stock.domain.database.OrderDetailsDao
import com.evtevex.stock.domain.mapper.order.change.ChangeEntityPositionEntityModelMapper
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionEntityModelMapper
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionModelEntityMapper
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionResponseEntityMapper
import com.evtevex.stock.domain.mapper.order.request.OrderRequestMapper
import com.evtevex.stock.domain.mapper.order.response.CancelledOrderMapper
import com.evtevex.stock.domain.mapper.order.response.OrderResponseMapper
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

internal class OrderRepositoryImpl constructor(
    private val ordersApi: OrdersApi,
    private val orderDao: OrderDao,
    private val cancelledOrdersDao: CancelledOrdersDao,
    private val orderDetailsDao: OrderDetailsDao,
    private val orderResponseMapper: OrderResponseMapper,
    private val orderRequestMapper: OrderRequestMapper,
    private val orderPositionResponseEntityMapper: OrderPositionResponseEntityMapper,
    private val orderPositionEntityModelMapper: OrderPositionEntityModelMapper,
    private val orderPositionModelEntityMapper: OrderPositionModelEntityMapper,
    private val changeDao: ChangeDao,
    private val changeEntityPositionEntityModelMapper: ChangeEntityPositionEntityModelMapper,
    private val cancelledOrderMapper: CancelledOrderMapper
) : OrderRepository {

    override suspend fun getOrders(version: String?): Flow<List<OrderModel>> {
        return flow { emit(ordersApi.getOrders(version)) }
            .transform { list ->

                // remove stored positions and details of orders that are no longer in the list
                val activeOrderIds = list.map { it.id }

                // Cancelled ids become map keys so each response is checked with a key lookup
                // instead of a list scan; duplicate ids collapse to a single key.
                val cancelledOrderIds = getCancelledOrders().map { it.id }.associate { it to Unit }

                // Unlike the two deletes below, this call takes no ids, so it is not limited to
                // inactive orders; getOrder inserts substitutions again for each order it fetches.
                changeDao.nukeTable()
                // Pruning uses every returned id, including cancelled ones, because the filter is
                // applied only afterwards, so cancelled orders keep their stored rows.
                orderDao.deleteOldPositions(activeOrderIds)
                orderDetailsDao.deleteOldOrderDetails(activeOrderIds)

                // An order is dropped only when its id is a key in the cancelled map; for example,
                // ids A, B, C with B cancelled emit A and C in their original order.
                emit(list
                    .filter { cancelledOrderIds[it.id] == null }
                    .map { response -> orderResponseMapper.mapValue(response) }
                )
            }
    }

    /**
     * The insert runs only when the flow is collected, and the Unit emission tells the collector
     * it has finished.
     */
    override suspend fun addCancelledOrder(id: String): Flow<Unit> = flow {
        cancelledOrdersDao.addCancelledOrder(cancelledOrderMapper.mapValue(id))

        emit(Unit)
    }

    override suspend fun getCancelledOrders(): List<CancelledEntity> = cancelledOrdersDao.getCancelledOrders()

    override suspend fun clearCancelledOrders() {
        cancelledOrdersDao.clearTable()
    }

    /**
     * The index of each position in the response is passed to the mapper together with the order
     * id.
     */
    override suspend fun getOrder(orderId: String): Flow<OrderModel> {
        return flow { emit(ordersApi.getOrder(orderId)) }.transform { order ->
            val newList = order.positions.mapIndexed { index, position ->
                orderPositionResponseEntityMapper.mapValue(order.id, position, index)
            }

            // Each analog of each position becomes one ChangeEntity tied to the requested orderId
            // and that position's id; positions whose analogs are null add nothing.
            val substitutions = mutableListOf<ChangeEntity>()
            order.positions.forEach {
                it.analogs?.forEach { change ->
                    substitutions.add(changeEntityPositionEntityModelMapper.mapValue(change, orderId, it.id))
                }
            }

            // Both writes complete before the emit, so a collector receives the model only after
            // positions and substitutions are stored.
            orderDao.insertAll(newList)
            changeDao.insertAll(substitutions)

            // Details are keyed by the requested orderId rather than by the id in the response.
            val orderDetailsEntity = orderDetailsDao.getOrInsert(orderId)
            emit(orderResponseMapper.mapValue(order, orderDetailsEntity))
        }
    }

    override suspend fun updateOrder(orderModel: OrderModel): Flow<OrderModel> {
        return flow {
            // nextStatus takes priority when it is set; otherwise the current status is sent
            // unchanged, and a modified copy is used so the caller's model keeps its original
            // status.
            val newStatus = orderModel.nextStatus ?: orderModel.status.orderStatus
            emit(
                ordersApi.updateOrder(
                    orderModel.id,
                    orderRequestMapper.mapValue(
                        orderModel.copy(status = orderModel.status.copy(orderStatus = newStatus))
                    )
                )
            )
        }.transform {
            // This uses getOrderDetails, not getOrInsert as getOrder does, and looks the record up
            // by the id from the response.
            val orderDetails = orderDetailsDao.getOrderDetails(it.id)
            emit(orderResponseMapper.mapValue(it, orderDetails))
        }
    }

    override suspend fun getOrderPositions(orderId: String): Flow<List<OrderPositionModel>> {
        // Every time the DAO flow emits, the full list is mapped again and emitted.
        return orderDao.getOrderPositionsDistinctUntilChanged(orderId).transform { entities ->
            val newModels = entities.map { entity ->
                orderPositionEntityModelMapper.mapValue(entity)
            }
            emit(newModels)
        }
    }

    override suspend fun deleteOldPositions(positionsIds: List<String>): Flow<Unit> = flow {
        orderDao.deleteOldPositions(positionsIds)

        emit(Unit)
    }

    override suspend fun getSubmittedForChangeOrderPositions(orderId: String, substitution: Boolean): Flow<List<OrderPositionModel>> {
        return orderDao.getSubmittedForChangePositionsDistinctUntilChanged(
            orderId,
            substitution
        ).transform { list ->
            emit(
                list.map { orderPositionEntityModelMapper.mapValue(it) }
            )
        }
    }

    override suspend fun insertSubstitutions(orderPositions: List<OrderPositionModel>) {
        orderDao.insertAllForce(
            orderPositions.map { orderPositionModelEntityMapper.mapValue(it) }
        )
    }

    override suspend fun savePickerCode(orderId: String, pickerCode: String) {
        orderDetailsDao.update(orderId, pickerCode)
    }

    override suspend fun saveDeclinedPickerCodeState(orderId: String) {
        // Declining stores false as the picker-code-needed state for this order.
        orderDetailsDao.setPickerCodeNeededState(orderId, false)
    }

}
