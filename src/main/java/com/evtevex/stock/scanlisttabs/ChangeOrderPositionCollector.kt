/*
 * Flow collector that starts the view model's barcode beep service on the main dispatcher for each
 * emitted Unit signal.
 */
package com.evtevex.stock.scanlisttabs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ChangeOrderPositionCollector(
    private val viewModel: ScanListTabsViewModel
): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        withContext(Dispatchers.Main) {
            viewModel.barcodeBeepService.start()
        }
    }
}
