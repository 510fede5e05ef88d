/*
 * Turns order positions into list view data by passing each one to OrderPositionMapper.mapValue.
 * The input order is kept, and an empty list gives an empty list.
 */
package com.evtevex.stock.found

import com.evtevex.stock.features.order.mapper.OrderPositionMapper
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ProductsViewData

internal class FoundDataConverterImpl(
    private val orderPositionMapper: OrderPositionMapper
) : FoundDataConverter {

    override fun convert(items: List<OrderPositionModel>): List<ProductsViewData> {
        return items.map(orderPositionMapper::mapValue)
    }
}
