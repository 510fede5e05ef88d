/*
 * Gives the router a fragment screen keyed "HistoryListFragment" that builds HistoryListFragment.
 */
package com.evtevex.stock.history.list

import com.github.terrakok.cicerone.androidx.FragmentScreen

object HistoryScreen {

    fun history(): FragmentScreen {
        return FragmentScreen("HistoryListFragment") {
            HistoryListFragment()
        }
    }
}
