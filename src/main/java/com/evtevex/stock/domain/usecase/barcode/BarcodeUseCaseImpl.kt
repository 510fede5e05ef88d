/*
 * Looks up a scanned code within one order by passing both arguments to
 * BarcodeRepository.getBarcode and returning its flow of order position lists unchanged.
 */
package com.evtevex.stock.domain.usecase.barcode

import com.evtevex.stock.domain.repository.BarcodeRepository
import com.evtevex.stock.features.order.model.OrderPositionModel
import kotlinx.coroutines.flow.Flow

class BarcodeUseCaseImpl(
    private val barcodeRepository: BarcodeRepository
) : BarcodeUseCase {

    override suspend fun execute(code: String, orderId: String): Flow<List<OrderPositionModel>> {
        return barcodeRepository.getBarcode(code, orderId)
    }

}
