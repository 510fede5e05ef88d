package com.evtevex.stock.scanpdt

import com.evtevex.stock.ScanType
import f6.c
import f6.d

object ScanPDTScreen {

    fun scan(model: ScanPDTModel, scanType: ScanType): d {
        // The fragment is built inside the lambda, giving a new instance on each call.
        return d.a.b(creator = c {
            ScanPDTFragment.newInstance(model, scanType)
        })
    }
}
