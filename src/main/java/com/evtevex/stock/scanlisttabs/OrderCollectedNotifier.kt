/*
 * Sends the order_is_collected result as true, then exits through the router.
 */
package com.evtevex.stock.scanlisttabs

internal suspend fun ScanListTabsViewModel.notifyOrderCollected() {
    router.sendResult("order_is_collected", true)
    router.exit()
}
