/*
 * Events that product rows report to their host. The two click handlers must be implemented, and
 * the other four default to doing nothing.
 */
package com.evtevex.stock.scanlisttabs.adapter

internal interface ScanProductsAdapterCallbacks {
    fun onProductLongClicked(id: String)
    fun onProductClicked(id: String)

    fun onProductIncreaseClicked(id: String) {}
    fun onProductDecreaseClicked(id: String) {}
    fun onProductCollectClicked(id: String) {}
    fun onProductWeightAdjustmentClicked(id: String) {}
}
