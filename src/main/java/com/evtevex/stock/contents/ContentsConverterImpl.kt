/*
 * Turns an order's positions into the rows of the contents list. The list starts with a subtitle,
 * then positions still being collected, then collected ones, then removed ones under their own
 * header. Each group is sorted by index separately and mapped to view data by orderPositionMapper.
 */
package com.evtevex.stock.contents

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.features.order.mapper.OrderPositionMapper
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ProductsViewData

class ContentsConverterImpl(
    private val resourceProvider: ResourceProvider,
    private val orderPositionMapper: OrderPositionMapper
) : ContentsConverter {

    override fun convert(
        positions: List<OrderPositionModel>
    ): List<ProductsViewData> {
        val list = mutableListOf<ProductsViewData>()
        addSubtitle(list)
        addProducts(positions, list)
        return list
    }

    private fun addProducts(
        products: List<OrderPositionModel>,
        list: MutableList<ProductsViewData>
    ) {
        // A removed position goes only to the removed group, whatever its isCollected flag, so
        // each position lands in exactly one group.
        val collectingProductList = products.filter { !it.isCollected && !it.productRemoved }
        val collectedProductList = products.filter { it.isCollected && !it.productRemoved }
        val removedProductList = products.filter { it.productRemoved }

        // Empty groups add nothing, so no positions gives only the subtitle. Example: A collecting
        // at index 2, B collected at 1 and C removed at 0 give [subtitle, A, B, header, C].
        if (collectingProductList.isNotEmpty()) {
            addProductList(collectingProductList, list)
        }

        if (collectedProductList.isNotEmpty()) {
            addProductList(collectedProductList, list)
        }

        if (removedProductList.isNotEmpty()) {
            list.add(
                ProductsViewData.ProductsHeaderViewData(title = resourceProvider.getString(R.string.order_product_removed))
            )
            addProductList(removedProductList, list)
        }
    }

    private fun addProductList(
        products: List<OrderPositionModel>,
        list: MutableList<ProductsViewData>
    ) {
        // Because sorting happens within a group, a low index never moves a row ahead of an
        // earlier group.
        products.sortedBy { it.index }
            .map { orderPositionMapper.mapValue(it) }
            .let { list.addAll(it) }
    }

    private fun addSubtitle(list: MutableList<ProductsViewData>) {
        list.add(
            ProductsViewData.ProductsSubtitleViewData(
                subtitle = resourceProvider.getString(R.string.contents_subtitle)
            )
        )
    }
}
