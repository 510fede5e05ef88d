package com.evtevex.stock.history.list

import f6.d_2

object HistoryScreen {

    fun history(): d_2 {
        // Registered as "HistoryListFragment"; the lambda returns a new fragment.
        return d_2.b("HistoryListFragment") {
            HistoryListFragment()
        }
    }
}
