/*
 * Logs a product-amount flow error at error level, emitting nothing.
 */
package com.evtevex.stock.scanlisttabs

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<Unit>.logProductAmountError(error: Throwable) {
    Timber.e(error)
}
