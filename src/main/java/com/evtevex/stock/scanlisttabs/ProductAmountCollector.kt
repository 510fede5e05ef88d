/*
 * A stateless singleton collector that consumes Unit product-amount flows.
 */
package com.evtevex.stock.scanlisttabs

import kotlinx.coroutines.flow.FlowCollector

// Emitted values are ignored.
internal object ProductAmountCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
}
