/*
 * Builds the replacements tab data from chosen change positions and matching order positions, and
 * returns it with the original order positions.
 */
package com.evtevex.stock.scanlisttabs

import com.evtevex.stock.features.order.model.ChangePositionModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.scanlisttabs.converter.ScanTabConverter
import com.evtevex.stock.scanlisttabs.model.ChangeTabViewData

internal fun combinePositions(
    viewModel: ScanListTabsViewModel,
    changePositions: List<ChangePositionModel>,
    orderPositions: List<OrderPositionModel>
): Pair<List<ChangeTabViewData>, List<OrderPositionModel>> {
    val replacements = changePositions.filter { it.isChosen }
    // This stores the chosen replacements on the view model as a side effect.
    viewModel.replacements = replacements

    // The converter gets only positions submitted for change whose product is not removed; the
    // second element is the unfiltered list.
    return Pair(
        viewModel.scanTabConverter.convert(replacements, orderPositions.filter { it.submittedForChange && !it.productRemoved }),
        orderPositions
    )
}
