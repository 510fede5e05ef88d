/*
 * Passes an order id and the submitted flag to the order repository's
 * getSubmittedForChangeOrderPositions and returns the flow of position lists it gives back,
 * unchanged.
 */
package com.evtevex.stock.domain.usecase.orderdetail

import com.evtevex.stock.domain.repository.OrderRepository
import com.evtevex.stock.features.order.model.OrderPositionModel

import kotlinx.coroutines.flow.Flow

class SubmittedForChangePositionsUseCaseImpl(private val orderRepository: OrderRepository) :
    SubmittedForChangePositionsUseCase {

    override suspend fun execute(
        orderId: String,
        submitted: Boolean
    ): Flow<List<OrderPositionModel>> =
        orderRepository.getSubmittedForChangeOrderPositions(orderId, submitted)
}
