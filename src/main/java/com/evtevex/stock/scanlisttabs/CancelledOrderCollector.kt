/*
 * Stops order collection through the view model's controller when an emitted string equals the
 * model's display id.
 */
package com.evtevex.stock.scanlisttabs

import kotlinx.coroutines.flow.FlowCollector

internal class CancelledOrderCollector(private val viewModel: ScanListTabsViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value == viewModel.model.displayId) {
            viewModel.cancelledOrderController.stopOrderCollection()
        }
    }
}
