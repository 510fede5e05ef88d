/*
 * Maps an OrderPositionModel to the ProductViewData for one scanned product. It formats the
 * quantity and price text and derives the enabled, switch and description flags from the
 * position's state and the chosen ReplacementType.
 */
package com.evtevex.stock.scanproduct

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.scanproduct.model.ProductViewData

class ScanProductConverterImpl(
    private val resourceProvider: ResourceProvider
) : ScanProductConverter {

    override fun convert(model: OrderPositionModel, replacementType: ReplacementType, isProductScan: Boolean): ProductViewData {
        val hasChange = model.submittedForChange
        return model.run {
            val imageUrl = images?.large.orEmpty()
            val name = model.name
            // Takes the number from the current quantity but the unit from originalQuantity; value
            // 3 with unit "pcs" gives "3 pcs".
            val quantity = "${model.quantity.value} ${originalQuantity.unit}"
            val price = resourceProvider.getString(R.string.order_cost_with_id, id, model.price)
            // The item stays enabled only while it is neither collected nor submitted for change.
            val isEnabled = !isCollected && !submittedForChange
            val isSwitchActive = !ReplacementType.isSelect(replacementType)
            // The description shows unless the type is DONT_CALL_REMOVE or a change has already
            // been submitted.
            val hasDescription = replacementType != ReplacementType.DONT_CALL_REMOVE && !hasChange
            // Arguments are positional, so their order must match ProductViewData's constructor.
            ProductViewData(
                imageUrl,
                name,
                quantity,
                price,
                isEnabled,
                isProductScan,
                hasChange,
                hasDescription,
                isSwitchActive
            )
        }
    }
}
