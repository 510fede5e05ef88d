/*
 * Looks up order positions for a scanned barcode through the barcode API and returns them as a
 * flow of position models tied to the given order.
 */
package com.evtevex.stock.domain.repository

import com.evtevex.stock.domain.api.BarcodeApi
import com.evtevex.stock.domain.mapper.order.response.OrderPositionMapper
import com.evtevex.stock.features.order.model.OrderPositionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class BarcodeRepositoryImpl(
    private val barcodeApi: BarcodeApi,
    private val orderPositionMapper: OrderPositionMapper
) : BarcodeRepository {
    override suspend fun getBarcode(
        orderId: String,
        barcode: String
    ): Flow<List<OrderPositionModel>> {
        return flow {
            // The API call runs only when the flow is collected, so nothing is fetched until then.
            emit(barcodeApi.getBarcode(orderId, barcode))
        }.map { response ->
            response.products.map { orderPositionMapper.mapValue(it, orderId) }
        }
    }
}
