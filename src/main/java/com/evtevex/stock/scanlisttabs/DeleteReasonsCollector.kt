/*
 * Flow collector that passes each emitted list of delete reasons to the position click manager. It
 * switches to the main dispatcher first, so the click manager runs on the main thread even when
 * the flow emits elsewhere.
 */
package com.evtevex.stock.scanlisttabs

import com.evtevex.stock.features.order.model.DeleteReasonModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class DeleteReasonsCollector(
    private val viewModel: ScanListTabsViewModel
): FlowCollector<List<DeleteReasonModel>> {
    override suspend fun emit(value: List<DeleteReasonModel>) {
        withContext(Dispatchers.Main) {
            viewModel.positionClickManager.onDeleteProductClicked(value)
        }
    }
}
