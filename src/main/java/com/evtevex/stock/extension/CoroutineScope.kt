/*
 * Runs action once in a new async coroutine, or, when repeatMillis is positive, keeps running it
 * with that delay after each run until cancelled.
 */
package com.evtevex.stock.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal fun CoroutineScope.intervalAsync(repeatMillis: Long, action: () -> Unit) = async {
    if (repeatMillis > 0) {
        while (true) {
            action()
            delay(repeatMillis)
        }
    } else {
        action()
    }
}
