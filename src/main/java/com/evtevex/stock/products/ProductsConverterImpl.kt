package com.evtevex.stock.products

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.features.order.mapper.OrderPositionMapper
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ProductsViewData

class ProductsConverterImpl(
    private val resourceProvider: ResourceProvider,
    private val orderPositionMapper: OrderPositionMapper
) : ProductsConverter {

    private fun addProductList(
        positions: List<OrderPositionModel>,
        list: ArrayList<ProductsViewData>
    ) {
        list.addAll(positions.sortedBy { it.index }.map {
            orderPositionMapper.mapValue(it)
        })
    }

    private fun addProducts(
        positions: List<OrderPositionModel>,
        list: ArrayList<ProductsViewData>
    ) {
        val activePositions = positions.filter { it.quantity.value > 0 }
        val removedPositions = positions.filter { it.quantity.value <= 0 }

        list += ProductsViewData.ProductsHeaderViewData(
            resourceProvider.getString(R.string.products_title)
        )

        if (activePositions.isNotEmpty()) {
            addProductList(activePositions, list)
        }

        if (removedPositions.isNotEmpty()) {
            list += ProductsViewData.ProductsHeaderViewData(
                resourceProvider.getString(R.string.order_product_removed)
            )
            addProductList(removedPositions, list)
        }
    }

    private fun addTotal(model: OrderModel, list: ArrayList<ProductsViewData>) {
        list += ProductsViewData.ProductsTotalViewData(
            resourceProvider.getString(R.string.order_cost, model.totalPrice),
            null
        )
    }

    override fun convert(orderModel: OrderModel): List<ProductsViewData> {
        val list = arrayListOf<ProductsViewData>()
        addProducts(orderModel.positions, list)
        addTotal(orderModel, list)
        return list
    }
}
