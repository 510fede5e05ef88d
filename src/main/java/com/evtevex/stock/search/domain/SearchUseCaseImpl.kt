/*
 * Passes each search request unchanged to the repository and returns its flow of results, with no
 * checks on paging or on the nullable query and barcode.
 */
package com.evtevex.stock.search.domain

import com.evtevex.stock.search.data.SearchRepository
import com.evtevex.stock.search.domain.model.SearchModel
import kotlinx.coroutines.flow.Flow

class SearchUseCaseImpl(private val searchRepository: SearchRepository) : SearchUseCase {

    override suspend fun execute(
        query: String?,
        barcode: String?,
        page: Int,
        pageSize: Int
    ): Flow<SearchModel> = searchRepository.getPositions(query, barcode, page, pageSize)
}
