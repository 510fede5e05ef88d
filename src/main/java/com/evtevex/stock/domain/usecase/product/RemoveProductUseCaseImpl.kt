/*
 * Forwards an order id and a product id to the product repository's updateRemovedProduct and
 * returns the Unit flow it produces.
 */
package com.evtevex.stock.domain.usecase.product

import com.evtevex.stock.domain.repository.ProductRepository

import kotlinx.coroutines.flow.Flow

class RemoveProductUseCaseImpl(
    private val productRepository: ProductRepository
) : RemoveProductUseCase {

    override suspend fun execute(orderId: String, productId: String): Flow<Unit> =
        productRepository.updateRemovedProduct(orderId, productId)
}
