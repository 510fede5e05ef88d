/*
 * Passes an order position model to the product repository's insertPositionModel and returns the
 * Unit flow from that call unchanged.
 */
package com.evtevex.stock.domain.usecase.product

import com.evtevex.stock.domain.repository.ProductRepository
import com.evtevex.stock.features.order.model.OrderPositionModel

import kotlinx.coroutines.flow.Flow

class ProductChangeUseCaseImpl(
    private val productRepository: ProductRepository
) : ProductChangeUseCase {

    override suspend fun execute(model: OrderPositionModel): Flow<Unit> =
        productRepository.insertPositionModel(model)
}
