/*
 * Maps a history page response to the history model. totalCount is copied as is, and each order
 * goes through the order response mapper in list order, with no stored entity.
 */
package com.evtevex.stock.domain.mapper.order.response

import com.evtevex.stock.domain.entity.history.response.HistoryModel
import com.evtevex.stock.domain.entity.history.response.HistoryResponse

internal class HistoryResponseMapperImpl(
    private val orderResponseMapper: OrderResponseMapper
) : HistoryResponseMapper {

    override fun mapValue(value: HistoryResponse): HistoryModel {
        return HistoryModel(
            totalCount = value.totalCount,
            orders = value.orders.map { orderResponse ->
                orderResponseMapper.mapValue(orderResponse)
            }
        )
    }
}
