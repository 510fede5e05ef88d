/*
 * Holds one change tab: a header, an optional no-alternatives item, up to two product options and
 * whether a replacement is selected.
 */
package com.evtevex.stock.scanlisttabs.model

import com.evtevex.stock.features.order.change.ChangeViewData

data class ChangeTabViewData(
    val header: ChangeViewData.ChangeHeaderViewData,
    val noChangesItem: ChangeViewData.ChangesNoAlternativeViewData?,
    val firstOption: ChangeViewData.ChangeProductViewData?,
    val secondOption: ChangeViewData.ChangeProductViewData?,
    val isReplacementSelected: Boolean
)
