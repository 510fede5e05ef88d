/*
 * Models each search list entry as either a product row with display-ready text, image, flags and
 * styling, or the single Loading placeholder.
 */
package com.evtevex.stock.search.presentation.model

sealed class SearchViewData {

    data class Data(
        val id: String,
        val imageUrl: String?,
        val title: String,
        val price: String,
        val count: String,
        val oldCount: String?,
        val collected: Boolean,
        val isAddByPicker: Boolean,
        val alpha: Float,
        val textColor: Int,
        val backgroundColor: Int,
        val countTextColor: Int
    ) : SearchViewData()

    object Loading : SearchViewData()
}
