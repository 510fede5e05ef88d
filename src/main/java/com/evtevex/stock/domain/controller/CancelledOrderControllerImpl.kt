package com.evtevex.stock.domain.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class CancelledOrderControllerImpl : CancelledOrderController, CoroutineScope by CoroutineScope(Dispatchers.c()) {

    /**
     * No replay or buffer: an id emitted while nothing collects is lost, and emit waits for
     * collectors, so setValue launches it.
     */
    private val _cancelledOrderFlow = MutableSharedFlow<String>()
    override val cancelledOrderFlow: Flow<String>
        get() = _cancelledOrderFlow

    private val _returnToOrderListFlow = MutableSharedFlow<Unit>()

    override val returnToOrderListFlow: Flow<Unit>
        get() = _returnToOrderListFlow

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
