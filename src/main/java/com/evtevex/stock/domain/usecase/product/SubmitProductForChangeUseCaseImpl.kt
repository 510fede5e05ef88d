/*
 * Forwards an order id and a product id to the product repository's updateChangedProduct and
 * returns that call's Unit flow without further work.
 */
package com.evtevex.stock.domain.usecase.product

import com.evtevex.stock.domain.repository.ProductRepository

import kotlinx.coroutines.flow.Flow

class SubmitProductForChangeUseCaseImpl(
    private val productRepository: ProductRepository
) : SubmitProductForChangeUseCase {

    override suspend fun execute(orderId: String, productId: String): Flow<Unit> =
        productRepository.updateChangedProduct(orderId, productId)

}
