/*
 * Builds the row list for the product change screen from a replacement type and an optional list
 * of substitute positions. When the type passes ReplacementType.isSelect, it lists the substitute
 * products, then an add action, then a not-found row if there are none. Otherwise it ignores the
 * list and returns a fixed add and delete layout with dividers. Every title is resolved through
 * resourceProvider when the rows are built.
 */
package com.evtevex.stock.change.presentation

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.change.R
import com.evtevex.stock.features.order.change.ChangeViewData
import com.evtevex.stock.features.order.change.Type
import com.evtevex.stock.features.order.model.ChangePositionModel
import com.evtevex.stock.features.order.model.ReplacementType

class ChangeProductConverterImpl(
    private val resourceProvider: ResourceProvider,
) : ChangeProductsConverter {

    override fun convert(
        changeList: List<ChangePositionModel>?,
        replacementType: ReplacementType
    ): List<ChangeViewData> {
        // Only the select branch reads changeList.
        return if (ReplacementType.isSelect(replacementType)) configureNewFlow(changeList) else configureOldFlow()
    }

    /**
     * Rows come in the order substitutes, add action, not-found row. For example, two models give
     * [product, product, ADD], and a null or empty list gives [ADD, NO_REPLACEMENT_FOUND].
     */
    private fun configureNewFlow(changeList: List<ChangePositionModel>?): List<ChangeViewData> {
        val result = mutableListOf<ChangeViewData>()

        changeList?.let { result.addAll(createSubstitutionList(it)) }
        // A null list counts as size zero, so null and empty input both add the not-found row.
        val substitutionListSize = changeList?.size ?: 0

        result.add(createAddActionViewData())

        if (substitutionListSize == 0) {
            result.add(createNoReplacementViewData())
        }

        return result
    }

    private fun configureOldFlow(): List<ChangeViewData> {
        return mutableListOf<ChangeViewData>().apply {
            add(createAddActionViewData())
            add(createDividerViewData())
            add(createDeleteActionViewData())
            // The second divider gets a margin of 64, and the first keeps the default of 0.
            add(createDividerViewData(height = 64))
        }
    }

    private fun createAddActionViewData(): ChangeViewData.ChangeActionViewData {
        return ChangeViewData.ChangeActionViewData(
            title = resourceProvider.getString(R.string.order_product_add),
            type = com.evtevex.stock.features.order.change.ChangeActionType.ADD,
            iconRes = R.drawable.bg_icon_add_oval
        )
    }

    private fun createDeleteActionViewData(): ChangeViewData.ChangeActionViewData {
        return ChangeViewData.ChangeActionViewData(
            title = resourceProvider.getString(R.string.change_button_label_delete),
            type = com.evtevex.stock.features.order.change.ChangeActionType.DELETE,
            iconRes = R.drawable.bg_icon_delete
        )
    }

    /**
     * The height argument becomes the divider's margin.
     */
    private fun createDividerViewData(height: Int = 0): ChangeViewData.DividerViewData {
        return ChangeViewData.DividerViewData(margin = height)
    }

    private fun createNoReplacementViewData(): ChangeViewData.ChangeActionViewData {
        return ChangeViewData.ChangeActionViewData(
            title = resourceProvider.getString(R.string.order_product_change_not_found),
            type = com.evtevex.stock.features.order.change.ChangeActionType.NO_REPLACEMENT_FOUND,
            iconRes = R.drawable.bg_icon_block
        )
    }

    /**
     * Each model becomes one product row, in the same order as the list. The count text joins the
     * quantity value and unit, so value 2 with unit pcs gives "2 pcs", while counter holds only
     * the value. The button title, background and text color all switch together on isChosen, and
     * each row starts with isSelected false and no oldCount.
     */
    private fun createSubstitutionList(list: List<ChangePositionModel>): List<ChangeViewData.ChangeProductViewData> {
        return list.map { model ->
            ChangeViewData.ChangeProductViewData(
                id = model.id,
                imageUrl = model.images?.small,
                title = model.name,
                count = "${model.quantity.value} ${model.quantity.unit}",
                price = resourceProvider.getString(com.evtevex.stock.common.R.string.order_cost, model.price),
                counter = model.quantity.value.toString(),
                oldCount = null,
                isSelected = false,
                type = Type.SUBSTITUTIONS,
                isChosen = model.isChosen,
                textColor = com.evtevex.stock.common.R.color.picker_text_color_primary,
                backgroundColor = com.evtevex.stock.common.R.drawable.bg_pepper_800_16px,
                countTextColor = com.evtevex.stock.common.R.color.picker_white,
                buttonTitle = resourceProvider.getString(
                    if (model.isChosen) R.string.order_page_change_chosen_button
                    else R.string.order_page_change_choose_button
                ),
                buttonBackground = if (model.isChosen) R.color.picker_accent else R.color.picker_pepper_80,
                buttonTextColor = if (model.isChosen) R.color.picker_white else R.color.picker_text_color_primary
            )
        }
    }
}
