/*
 * Turns an order position model into the view data for one product row, formatting the price
 * through the resource provider and each quantity as "value unit". A current quantity of zero
 * switches the row to a dimmed look: half alpha, secondary text colors and a muted quantity
 * background. The old quantity text is filled only when the picker changed a non-zero original
 * quantity.
 */
package com.evtevex.stock.features.order.mapper

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.common.R
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ProductsViewData

class OrderPositionMapperImpl(
    private val resourceProvider: ResourceProvider
) : OrderPositionMapper {
    /**
     * For example, an original of 3 kg and a quantity of 2 kg give count "2 kg" and oldCount "3
     * kg". Equal quantities, or an original of 0, leave oldCount null.
     */
    override fun mapValue(model: OrderPositionModel): ProductsViewData.ProductsProductViewData {
        // Shown only when the picker changed a non-zero original quantity
        val originalQuantity = model
            .takeIf { it.originalQuantity.value != it.quantity.value && it.originalQuantity.value != 0 }
            ?.let { "${it.originalQuantity.value} ${it.originalQuantity.unit}" }

        val alpha = if (model.quantity.value == 0) 0.5f else 1f
        val titleColorRes =
            if (model.quantity.value == 0) R.color.picker_text_color_secondary else R.color.picker_text_color_primary
        val quantityColorRes =
            if (model.quantity.value == 0) R.color.picker_text_color_secondary else R.color.picker_white
        val quantityBgRes =
            if (model.quantity.value == 0) R.drawable.bg_pepper_80_16px else R.drawable.bg_accent_16px

        return ProductsViewData.ProductsProductViewData(
            id = model.id,
            imageUrl = model.images?.small,
            title = model.name,
            price = resourceProvider.getString(R.string.order_cost, model.price),
            count = "${model.quantity.value} ${model.quantity.unit}",
            oldCount = originalQuantity,
            collected = model.isCollected && !model.productRemoved,
            isAddByPicker = model.isAddByPicker,
            alpha = alpha,
            textColor = titleColorRes,
            backgroundColor = quantityBgRes,
            countTextColor = quantityColorRes
        )
    }
}
