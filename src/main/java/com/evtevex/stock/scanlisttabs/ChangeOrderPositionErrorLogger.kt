/*
 * Logs a failure from changing an order position at Timber's error level.
 */
package com.evtevex.stock.scanlisttabs

import timber.log.Timber

internal fun logChangeOrderPositionError(e: Throwable) {
    Timber.e(e)
}
