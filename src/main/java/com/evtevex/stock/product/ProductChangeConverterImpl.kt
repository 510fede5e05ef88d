/*
 * Compares an edited order position with its original to build the view data for the
 * quantity-change button: the shown count, whether the button is enabled, its label and its
 * background tint.
 */
package com.evtevex.stock.product

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.product.model.ProductChangeViewData

class ProductChangeConverterImpl(
        private val resourceProvider: ResourceProvider
) : ProductChangeConverter {

    /**
     * The label is "remove" for a quantity of 0 or less with DONT_CALL_REMOVE, "change" for other
     * non-positive quantities, and "save" otherwise. The tint checks equality first, so an
     * unchanged 0 stays pepper_100. Example: original 3, changed 0 gives enabled with chilli_700.
     */
    override fun convert(changedModel: OrderPositionModel, originalModel: OrderPositionModel, replacementType: ReplacementType): ProductChangeViewData =
            ProductChangeViewData(
                    count = changedModel.quantity.value.toString(),
                    isEnable = changedModel.quantity.value != originalModel.quantity.value,
                    buttonLabel = if (changedModel.quantity.value <= 0 && replacementType == ReplacementType.DONT_CALL_REMOVE)
                        resourceProvider.getString(R.string.product_remove) else if (changedModel.quantity.value <= 0)
                        resourceProvider.getString(R.string.product_change) else resourceProvider.getString(R.string.product_save),
                    backGroundTint = if (changedModel.quantity.value == originalModel.quantity.value)
                        R.color.picker_pepper_100 else if (changedModel.quantity.value <= 0)
                        R.color.picker_chilli_700 else R.color.picker_accent
            )
}
