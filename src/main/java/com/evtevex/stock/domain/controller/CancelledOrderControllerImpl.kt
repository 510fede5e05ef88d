/*
 * Relays a cancelled order's id and a bare return-to-list signal to collectors through hot shared
 * flows, emitting from coroutines in the class's own Default-dispatcher scope so callers never
 * suspend.
 */
package com.evtevex.stock.domain.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class CancelledOrderControllerImpl : CancelledOrderController, CoroutineScope by CoroutineScope(Dispatchers.Default) {

    /**
     * With no replay or buffer, any value emitted while nobody collects is lost.
     */
    private val _cancelledOrderFlow = MutableSharedFlow<String>()
    override fun getCancelledOrderFlow(): Flow<String>
        = _cancelledOrderFlow

    private val _returnToOrderListFlow = MutableSharedFlow<Unit>()

    override fun getReturnToOrderListFlow(): Flow<Unit>
        = _returnToOrderListFlow

    override fun setValue(orderId: String) {
        launch {
            _cancelledOrderFlow.emit(orderId)
        }
    }

    override fun stopOrderCollection() {
        launch {
            _returnToOrderListFlow.emit(Unit)
        }
    }
}
