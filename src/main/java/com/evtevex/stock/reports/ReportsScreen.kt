package com.evtevex.stock.reports

import f6.d_2

object ReportsScreen {

    fun reports(): d_2 {
        // Each call of the lambda creates a new ReportsFragment.
        return d_2.b("ReportsFragment") { ReportsFragment() }
    }

}
