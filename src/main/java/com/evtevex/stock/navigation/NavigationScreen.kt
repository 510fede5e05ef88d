/*
 * Cicerone screen that builds a new NavigationFragment each time it is created.
 */
package com.evtevex.stock.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

object NavigationScreen {

    fun navigation(): FragmentScreen {
        return FragmentScreen { NavigationFragment() }
    }
}
