/*
 * Broadcasts courier status updates: changeCourierStatus emits each one on a Default-dispatcher
 * coroutine into a shared flow that getStatusFlow exposes.
 */
package com.evtevex.stock.domain.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class CourierStatusControllerImpl : CourierStatusController,
        CoroutineScope by CoroutineScope(Dispatchers.Default) {

    private val _statusFlow: MutableSharedFlow<CourierPushStatus> = MutableSharedFlow()

    override fun changeCourierStatus(courierStatus: CourierPushStatus) {
        launch {
            _statusFlow.emit(courierStatus)
        }
    }


    /**
     * Returned as the mutable type, so collectors can also emit into it.
     */
    override fun getStatusFlow(): MutableSharedFlow<CourierPushStatus> {
        return _statusFlow
    }

}
