/*
 * Turns an order position into row view data: the current quantity with its unit, the formatted
 * price and id, and the original quantity as an old count when it differs.
 */
package com.evtevex.stock.product

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.product.model.ProductViewData

class ProductConverterImpl(
		private val resourceProvider: ResourceProvider
) : ProductConverter {

	override fun convert(model: OrderPositionModel): ProductViewData {
		// Example: original 2 kg and current 1 kg gives "2 kg". An original of 0, or equal values,
		// gives null.
		val replacementQuantity = if (model.originalQuantity.value != model.quantity.value) {
			if (model.originalQuantity.value == 0)
				null
			else "${model.originalQuantity.value} ${model.originalQuantity.unit}"
		} else {
			null
		}
		return ProductViewData(
				imageUrl = model.images?.large ?: "",
				title = model.name,
				count = "${model.quantity.value} ${model.quantity.unit}",
				oldCount = replacementQuantity,
				price = resourceProvider.getString(R.string.order_cost_with_id, model.id, model.price),
				isCollected = model.isCollected
		)
	}
}
