/*
 * Singleton click action that does nothing when a button needs no behaviour.
 */
package com.evtevex.stock.scanlisttabs

internal object EmptyButtonAction : () -> Unit {
    override fun invoke() {
    }
}
