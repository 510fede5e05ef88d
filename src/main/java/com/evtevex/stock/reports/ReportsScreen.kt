/*
 * Cicerone navigation target that creates a new ReportsFragment each time it is opened.
 */
package com.evtevex.stock.reports

import com.github.terrakok.cicerone.androidx.FragmentScreen

object ReportsScreen {

    fun reports(): FragmentScreen {
        return FragmentScreen("ReportsFragment") { ReportsFragment() }
    }

}
