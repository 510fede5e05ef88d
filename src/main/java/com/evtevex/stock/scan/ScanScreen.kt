package com.evtevex.stock.scan

import com.evtevex.stock.ScanType
import com.evtevex.stock.features.scan.ScanModel

import screens.Screen

object ScanScreen {

    /**
     * Fragment creation is deferred to the lambda passed to Screen.fragment.
     */
    fun scan(model: ScanModel, scanType: ScanType): Screen = Screen.fragment {
        ScanFragment.newInstance(model, scanType)
    }
}
