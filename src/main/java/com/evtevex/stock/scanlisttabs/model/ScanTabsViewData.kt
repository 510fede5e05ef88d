/*
 * Holds the list button state and the item counts shown on the scan tabs.
 */
package com.evtevex.stock.scanlisttabs.model

class ScanTabsViewData(
    val listButtonState: ScanListButtonViewData,
    val notCollectedCount: Int,
    val substitutedCount: Int,
    val collectedCount: Int
)
