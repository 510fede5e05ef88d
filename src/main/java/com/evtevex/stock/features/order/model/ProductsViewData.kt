/*
 * Sealed set of display-ready rows for an order's product list, with one subclass per row kind:
 * headers, category headers, subtitles, totals and two forms of product row. Text arrives already
 * formatted as strings, and colors as Int values alongside an alpha, so these types hold no logic.
 */
package com.evtevex.stock.features.order.model

sealed class ProductsViewData {

    data class ProductsHeaderViewData(
        val title: String
    ) : ProductsViewData()

    /**
     * Unlike the plain product row, this form adds a count with its type, deleted and weighted
     * flags, id visibility and a styled action button.
     */
    data class ProductsChangeViewData(
        val id: String,
        val imageUrl: String?,
        val title: String,
        val price: String,
        val countWithType: String,
        val count: String,
        val oldCount: String?,
        val collected: Boolean,
        val deleted: Boolean,
        val isAddByPicker: Boolean,
        val alpha: Float,
        val textColor: Int,
        val backgroundColor: Int,
        val countTextColor: Int,
        val isIdVisible: Boolean,
        val isWeighted: Boolean,
        val buttonBackgroundColor: Int,
        val buttonTitleColor: Int,
        val buttonTitle: String
    ) : ProductsViewData()

    data class ProductsProductViewData(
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
    ) : ProductsViewData()

    data class ProductsTotalViewData(
        val price: String,
        val subtitle: String?
    ) : ProductsViewData()

    data class ProductsSubtitleViewData(
        val subtitle: String,
    ) : ProductsViewData()

    data class ProductsCategoryHeader(
        val title: String
    ) : ProductsViewData()

}
