/*
 * Builds the Cicerone screen for scanning, which creates a new fragment with the given model and
 * scan type each time it is opened.
 */
package com.evtevex.stock.scanpdt

import com.evtevex.stock.ScanType
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object ScanPDTScreen {

    fun scan(model: ScanPDTModel, scanType: ScanType): FragmentScreen {
        return FragmentScreen(fragmentCreator = Creator {
            ScanPDTFragment.newInstance(model, scanType)
        })
    }
}
