/*
 * Fetches the positions of one order by passing its id to the order repository and returning that
 * flow of position lists unchanged.
 */
package com.evtevex.stock.domain.usecase.orderdetail

import com.evtevex.stock.domain.repository.OrderRepository
import com.evtevex.stock.features.order.model.OrderPositionModel

import kotlinx.coroutines.flow.Flow

class OrderPositionsUseCaseImpl(private val orderRepository: OrderRepository) : OrderPositionsUseCase {

    override suspend fun execute(orderId: String): Flow<List<OrderPositionModel>> =
        orderRepository.getOrderPositions(orderId)
}
