package com.evtevex.stock.domain.mapper.order.response

import com.evtevex.stock.domain.entity.order.response.OrderPositionResponse
import com.evtevex.stock.features.order.model.OrderCategoryModel
import com.evtevex.stock.features.order.model.OrderDeleteReasonModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.WeightType

internal class OrderPositionMapperImpl(
    private val orderImageMapper: OrderImageMapper,
    private val quantityMapper: OrderPositionQuantityMapper
) : OrderPositionMapper {

    /**
     * orderId comes from the caller and is set on every position.
     */
    override fun mapValue(value: OrderPositionResponse, orderId: String): OrderPositionModel {
        // A position counts as deleted if its delete reason has a non-empty const or its current
        // quantity is 0. For example, an empty const with quantity 2 is not deleted, and no reason
        // with quantity 0 is. weightType follows the original quantity's unit, not the current
        // one, and index always starts at 0.
        return OrderPositionModel(
            id = value.id,
            orderId = orderId,
            name = value.name,
            images = orderImageMapper.mapValue(value.images),
            originalQuantity = quantityMapper.mapValue(value.originalQuantity),
            quantity = quantityMapper.mapValue(value.quantity),
            price = value.price,
            totalPrice = value.totalPrice,
            weightPerUnit = value.weightPerUnit,
            barcodes = value.barcodes,
            forceBarcode = value.forceBarcode,
            scannedBarcode = value.scannedBarcode,
            productRemoved = value.deleteReason?.const?.isNotEmpty() == true || value.quantity.value == 0,
            weightType = WeightType.from(value.originalQuantity.unit),
            index = 0,
            deleteReason = value.deleteReason?.let {
                OrderDeleteReasonModel(
                    const = it.const,
                    description = it.description
                )
            },
            category = value.category?.let {
                OrderCategoryModel(
                    id = it.id,
                    name = it.name,
                    sort = it.sort
                )
            },
            hint = value.hint
        )
    }
}
