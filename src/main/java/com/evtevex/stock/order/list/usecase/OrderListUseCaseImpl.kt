/*
 * Hands the store id, which may be null, to OrderRepository.getOrders and returns its Flow of
 * order lists as is.
 */
package com.evtevex.stock.order.list.usecase

import com.evtevex.stock.domain.repository.OrderRepository
import com.evtevex.stock.features.order.model.OrderModel
import kotlinx.coroutines.flow.Flow

internal class OrderListUseCaseImpl(private val orderRepository: OrderRepository) : OrderListUseCase {
    override suspend fun execute(storeId: String?): Flow<List<OrderModel>> {
        return orderRepository.getOrders(storeId)
    }
}
