/*
 * Sends an order model to the order repository's updateOrder and returns the repository's flow of
 * the resulting order model.
 */
package com.evtevex.stock.domain.usecase.orderlist

import com.evtevex.stock.domain.repository.OrderRepository
import com.evtevex.stock.features.order.model.OrderModel

import kotlinx.coroutines.flow.Flow

class OrderUpdateUseCaseImpl(private val orderRepository: OrderRepository) : OrderUpdateUseCase {

    override suspend fun execute(model: OrderModel): Flow<OrderModel> =
        orderRepository.updateOrder(model)
}
