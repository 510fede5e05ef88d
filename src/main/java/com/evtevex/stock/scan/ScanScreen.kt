package com.evtevex.stock.scan

import com.evtevex.stock.ScanType
import com.evtevex.stock.features.scan.ScanModel

import com.github.terrakok.cicerone.androidx.FragmentScreen

object ScanScreen {

    /**
     * Fragment creation is deferred to the lambda passed to FragmentScreen.
     */
    fun scan(model: ScanModel, scanType: ScanType): FragmentScreen = FragmentScreen {
        ScanFragment.newInstance(model, scanType)
    }
}
