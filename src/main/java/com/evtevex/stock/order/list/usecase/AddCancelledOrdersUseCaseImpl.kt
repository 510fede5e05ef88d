/*
 * Forwards a possibly null order id to OrderRepository.addCancelledOrder and returns its Flow
 * unchanged, adding no logic of its own.
 */
package com.evtevex.stock.order.list.usecase

import com.evtevex.stock.domain.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

internal class AddCancelledOrdersUseCaseImpl(
    private val orderRepository: OrderRepository
) : AddCancelledOrdersUseCase {

    override suspend fun execute(orderId: String?): Flow<Unit> = orderRepository.addCancelledOrder(orderId)

}
