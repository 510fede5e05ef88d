/*
 * Delegates to OrderRepository.clearCancelledOrders; execute's return type is inferred from that
 * call, so it follows any change there.
 */
package com.evtevex.stock.order.list.usecase

import com.evtevex.stock.domain.repository.OrderRepository

internal class ClearCancelledOrdersUseCaseImpl(
    private val orderRepository: OrderRepository
) : ClearCancelledOrdersUseCase {

    override suspend fun execute() = orderRepository.clearCancelledOrders()

}
