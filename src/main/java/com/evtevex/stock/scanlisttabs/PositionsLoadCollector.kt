/*
 * Receives loaded tabs paired with order positions, stores the positions on the click manager,
 * converts them into products view data, then applies everything on the main dispatcher. Each
 * emission replaces the click manager's positions with the newly loaded list.
 */
package com.evtevex.stock.scanlisttabs

import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.scanlisttabs.model.ChangeTabViewData
import com.evtevex.stock.scanlisttabs.model.ScanListTabViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PositionsLoadCollector(private val viewModel: ScanListTabsViewModel) :
    FlowCollector<Pair<List<ChangeTabViewData>, List<OrderPositionModel>>> {

    override suspend fun emit(value: Pair<List<ChangeTabViewData>, List<OrderPositionModel>>) {
        val tabs = value.first
        viewModel.positionClickManager.positions = value.second

        val productsData: ScanListTabViewData = viewModel.productsConverter.convert(value.second)
        // Only the apply step moves to Dispatchers.Main; conversion stays on the collector's
        // context, and the whole pair is passed along too.
        withContext(Dispatchers.Main) {
            applyLoadedPositions(viewModel, tabs, productsData, value)
        }
    }
}
