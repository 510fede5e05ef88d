/*
 * Holds immutable row models for one list as a sealed hierarchy of five data classes carrying
 * text, colors, icons and flags.
 */
package com.evtevex.stock.features.order.change

/**
 * Sealing keeps all cases in this file, so a when expression over them needs no else branch.
 */
sealed class ChangeViewData {
    data class ChangeActionViewData(
        val title: String,
        val type: ChangeActionType,
        val iconRes: Int
    ) : ChangeViewData()

    data class ChangesNoAlternativeViewData(
        val title: String,
        val message: String
    ) : ChangeViewData()

    /**
     * Only the last four properties have defaults: isChosen is false and the button fields are
     * null unless passed.
     */
    data class ChangeProductViewData(
        val id: String,
        val imageUrl: String?,
        val title: String,
        val price: String,
        val count: String,
        val counter: String,
        val oldCount: String?,
        val textColor: Int,
        val backgroundColor: Int,
        val countTextColor: Int,
        val isSelected: Boolean,
        val type: Type,
        val isChosen: Boolean = false,
        val buttonTitle: String? = null,
        val buttonBackground: Int? = null,
        val buttonTextColor: Int? = null
    ) : ChangeViewData()

    /**
     * Unlike the product case, the header drops the counter and button fields and adds arrow
     * visibility and two icons.
     */
    data class ChangeHeaderViewData(
        val id: String,
        val imageUrl: String?,
        val title: String,
        val price: String,
        val count: String,
        val oldCount: String?,
        val textColor: Int,
        val backgroundColor: Int,
        val countTextColor: Int,
        val isSelected: Boolean,
        val type: Type,
        val imageBackgroundColor: Int,
        val shouldArrowBeShown: Boolean,
        val leftIcon: Int,
        val rightIcon: Int
    ) : ChangeViewData()

    data class DividerViewData(
        val margin: Int
    ) : ChangeViewData()
}
