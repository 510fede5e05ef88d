/*
 * Fetches a page of positions from the search API and turns it into a SearchModel holding the
 * total count and the mapped items.
 */
package com.evtevex.stock.search.data

import com.evtevex.stock.domain.mapper.order.response.OrderPositionMapper
import com.evtevex.stock.search.domain.model.SearchModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SearchRepositoryImpl(
    private val searchApi: SearchApi,
    private val mapper: OrderPositionMapper
) : SearchRepository {

    override suspend fun getPositions(
        query: String,
        orderId: String,
        offset: Int,
        limit: Int
    ): Flow<SearchModel> {
        return flow {
            // The API call runs only when the returned cold flow is collected, and runs again on
            // each new collection.
            emit(searchApi.getPositions(query, orderId, offset, limit))
        }.map { result ->
            val items = result.products.map {
                // The same orderId used for the request is also handed to the mapper for every
                // item.
                mapper.mapValue(it, orderId)
            }
            return@map SearchModel(result.totalCount, items)
        }
    }
}
