/*
 * Saves an order position, choosing the repository call by productId: a null or blank id inserts
 * the model, and any other id calls updateReplacedProduct with it.
 */
package com.evtevex.stock.domain.usecase.product

import com.evtevex.stock.domain.repository.ProductRepository
import com.evtevex.stock.features.order.model.OrderPositionModel

import kotlinx.coroutines.flow.Flow

class AddProductUseCase(
    private val productRepository: ProductRepository
) {

    suspend fun execute(model: OrderPositionModel, productId: String?): Flow<Unit> =
        if (productId.isNullOrBlank()) {
            productRepository.insertPositionModel(model)
        } else {
            productRepository.updateReplacedProduct(model, productId)
        }
}
