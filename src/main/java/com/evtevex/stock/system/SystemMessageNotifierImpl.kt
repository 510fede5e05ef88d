/*
 * Broadcasts system messages through one shared flow that getNotifier exposes and both send
 * overloads feed without suspending.
 */
package com.evtevex.stock.system

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class SystemMessageNotifierImpl : SystemMessageNotifier {

    /**
     * There is no replay, so a message sent while nothing collects is lost, and tryEmit returns
     * false once the one extra slot is full.
     */
    private val _notifier = MutableSharedFlow<SystemMessage>(extraBufferCapacity = 1)
    override fun getNotifier(): Flow<SystemMessage> = _notifier

    override fun send(message: SystemMessage): Boolean = _notifier.tryEmit(message)

    override fun send(message: String): Boolean = _notifier.tryEmit(SystemMessage(message))
}
