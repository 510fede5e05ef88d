/*
 * Publishes scanned barcode strings to collectors through a shared flow that has no replay.
 */
package com.evtevex.stock.barcode

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class BarcodeUpdateControllerImpl : BarcodeUpdateController {
    private val _state = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * tryEmit never suspends: it returns false and drops the barcode once the single extra buffer
     * slot is full.
     */
    override fun setValue(barcode: String): Boolean = _state.tryEmit(barcode)

    override fun getState(): SharedFlow<String> = _state
}
