/*
 * Commits an order's substitutions by mapping each change model with the mapper, updating removed
 * products, and then inserting the mapped substitutions.
 */
package com.evtevex.stock.domain.usecase.change

import com.evtevex.stock.domain.mapper.order.change.OrderChangePositionModelMapper
import com.evtevex.stock.domain.repository.OrderRepository
import com.evtevex.stock.domain.repository.ProductRepository
import com.evtevex.stock.features.order.model.ChangePositionModel

class ConfirmChangesUseCaseImpl(
    private val orderRepository: OrderRepository,
    private val productRepository: ProductRepository,
    private val orderChangePositionModelMapper: OrderChangePositionModelMapper
) : ConfirmChangesUseCase {

    override suspend fun execute(
        orderId: String,
        changes: List<ChangePositionModel>,
        orderIds: List<String>
    ) {
        // Every change is mapped before either repository write, so a mapper exception leaves both
        // repositories untouched.
        val orderChangePositionModels = changes.map { change ->
            orderChangePositionModelMapper.mapValue(change)
        }

        // The two suspend calls run in sequence, so if insertSubstitutions throws, the
        // removed-product update has already been made.
        productRepository.updateRemovedProducts(orderId, orderIds)
        orderRepository.insertSubstitutions(orderChangePositionModels)
    }

}
