/*
 * Logs a failure from loading positions at Timber's error level.
 */
package com.evtevex.stock.scanlisttabs

import timber.log.Timber

internal fun handleLoadPositionsError(e: Throwable) {
    Timber.e(e)
}
