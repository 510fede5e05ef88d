/*
 * Builds the substitution tab data for each order position: a header card, up to two replacement
 * candidates, and a no-alternatives message when there is no candidate. convert groups the change
 * candidates by the id of the product they replace. For each position it then looks up those
 * candidates and calls getChangeViewData, getNoChangesViewData and getHeaderViewData. Each
 * candidate card's button text and colours follow that candidate's selection state, and each entry
 * records whether any shown candidate is selected.
 */
package com.evtevex.stock.scanlisttabs.converter

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.features.order.change.ChangeViewData
import com.evtevex.stock.features.order.change.Type
import com.evtevex.stock.features.order.model.ChangePositionModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.WeightType
import com.evtevex.stock.scanlisttabs.R
import com.evtevex.stock.scanlisttabs.model.ChangeTabViewData

internal class ScanTabConverterImpl(private val resourceProvider: ResourceProvider) : ScanTabConverter {

    /**
     * A null input gives null, and convert uses that result to decide whether to show the
     * no-alternatives message.
     */
    private fun getChangeViewData(model: ChangePositionModel?): ChangeViewData.ChangeProductViewData? {
        if (model == null) return null

        // count and oldCount both end up with this same value-and-unit text.
        val measureHint = "${model.quantity.value} ${model.quantity.unit}"
        // Candidate cards always use this background; only the count text colour varies. A piece
        // candidate with an original or current quantity above 1, for example 2, gets white text;
        // a weighted candidate or a single piece gets primary text.
        val backgroundResId = R.drawable.bg_pepper_800_16px
        val backgroundTextColor = if ((model.weightType == WeightType.PIECE && model.originalQuantity.value > 1) ||
            (model.weightType == WeightType.PIECE && model.quantity.value > 1)) {
            R.color.picker_white
        } else {
            R.color.picker_text_color_primary
        }
        // Selection sets three values together: the chosen or choose label, the accent or pepper
        // background, and white or primary button text.
        val buttonText = resourceProvider.getString(
            if (model.isSelected) {
                R.string.order_page_change_chosen_button
            } else {
                R.string.order_page_change_choose_button
            }
        )
        val buttonBackgroundColor =
            if (model.isSelected) R.color.picker_accent else R.color.picker_pepper_80
        val buttonTextColor =
            if (model.isSelected) R.color.picker_white else R.color.picker_text_color_primary
        return ChangeViewData.ChangeProductViewData(
            id = model.id,
            imageUrl = model.images?.small,
            title = model.name,
            price = resourceProvider.getString(R.string.order_cost, model.price),
            count = "${model.quantity.value} ${model.quantity.unit}",
            counter = model.quantity.value.toString(),
            oldCount = measureHint,
            textColor = R.color.picker_text_color_primary,
            backgroundColor = backgroundResId,
            countTextColor = backgroundTextColor,
            isSelected = model.isSelected,
            type = Type.SUBSTITUTIONS,
            buttonTitle = buttonText,
            buttonBackground = buttonBackgroundColor,
            buttonTextColor = buttonTextColor
        )
    }

    /**
     * isHeaderVisible only controls whether the arrows are shown; the rest of the card is built
     * the same either way.
     */
    private fun getHeaderViewData(model: OrderPositionModel, isHeaderVisible: Boolean): ChangeViewData.ChangeHeaderViewData {
        // The old quantity is shown only when it differs from the current one and the original is
        // not 0. For example, original 3 and current 2 gives oldCount "3" plus the unit, while an
        // original of 0 gives null.
        val isQuantityChanged =
            model.originalQuantity.value != model.quantity.value &&
                    model.originalQuantity.value != 0
        val defaultMeasureHint =
            if (isQuantityChanged) {
                "${model.originalQuantity.value} ${model.originalQuantity.unit}"
            } else {
                null
            }
        val textColorId = if (model.productRemoved) {
            R.color.picker_text_color_secondary
        } else {
            R.color.picker_text_color_primary
        }
        // Same badge priority as the product list: collected first, then removed, then a piece
        // quantity above 1, else the default background.
        var backgroundResId = R.drawable.bg_pepper_80_16px
        val backgroundTextColor: Int
        if (model.isCollected) {
            backgroundTextColor = R.color.picker_white
            backgroundResId = R.drawable.bg_accent_16px
        } else {
            backgroundTextColor = if (model.productRemoved) {
                R.color.picker_text_color_secondary
            } else if ((model.weightType == WeightType.PIECE && model.originalQuantity.value > 1) ||
                (model.weightType == WeightType.PIECE && model.quantity.value > 1)) {
                backgroundResId = R.drawable.bg_chilli_700_16px
                R.color.picker_white
            } else {
                R.color.picker_text_color_primary
            }
        }
        // The header image background is always white, and the header is never marked selected.
        val buttonBackgroundColor = R.color.picker_white
        return ChangeViewData.ChangeHeaderViewData(
            id = model.id,
            imageUrl = model.images?.small,
            title = model.name,
            price = resourceProvider.getString(R.string.order_cost, model.price),
            count = "${model.quantity.value} ${model.quantity.unit}",
            oldCount = defaultMeasureHint,
            textColor = textColorId,
            backgroundColor = backgroundResId,
            countTextColor = backgroundTextColor,
            isSelected = false,
            type = Type.HEADER,
            imageBackgroundColor = buttonBackgroundColor,
            shouldArrowBeShown = isHeaderVisible,
            leftIcon = R.drawable.ic_chevron_left_24,
            rightIcon = R.drawable.ic_chevron_right_24
        )
    }

    /**
     * Returns the message only when noChanges is true, which convert passes when there is no first
     * candidate; otherwise returns null.
     */
    private fun getNoChangesViewData(noChanges: Boolean): ChangeViewData.ChangesNoAlternativeViewData? {
        if (!noChanges) return null
        val title = resourceProvider.getString(R.string.order_page_change_no_alternatives_title)
        val message = resourceProvider.getString(R.string.order_page_change_no_alternatives_message)
        return ChangeViewData.ChangesNoAlternativeViewData(
            title = title,
            message = message
        )
    }

    override fun convert(changes: List<ChangePositionModel>?, positions: List<OrderPositionModel>?): List<ChangeTabViewData> {
        // groupBy keeps candidates in input order within each group, and a null list is treated as
        // empty.
        val changesMap = changes.orEmpty().groupBy { it.replacedProductId }
        return positions.orEmpty().map { model ->
            val modifications = changesMap[model.id]
            // Only the first and last candidates for a position are used, so with three or more
            // the middle ones are dropped. With exactly one candidate, only firstOption is set.
            val changeViewData = getChangeViewData(modifications?.first())
            val recommendChangeViewData =
                if ((modifications?.size ?: 0) > 1) getChangeViewData(modifications?.last()) else null
            val noChangesViewData = getNoChangesViewData(changeViewData == null)
            // Produces one entry per position, in input order. isReplacementSelected is true when either shown
            // candidate is selected.
            ChangeTabViewData(
                header = getHeaderViewData(model, (positions?.size ?: 0) > 1),
                noChangesItem = noChangesViewData,
                firstOption = changeViewData,
                secondOption = recommendChangeViewData,
                isReplacementSelected = (changeViewData?.isSelected ?: false) || (recommendChangeViewData?.isSelected ?: false)
            )
        }
    }
}
