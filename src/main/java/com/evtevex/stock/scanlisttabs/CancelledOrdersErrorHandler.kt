/*
 * Logs a cancelled-orders flow error at debug level, emitting nothing.
 */
package com.evtevex.stock.scanlisttabs

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<String>.logCancelledOrdersError(error: Throwable) {
    Timber.d(error)
}
