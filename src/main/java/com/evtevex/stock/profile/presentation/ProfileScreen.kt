/*
 * Builds the navigation screen for ProfileFragment, keyed by its simple class name.
 */
package com.evtevex.stock.profile.presentation

import com.github.terrakok.cicerone.androidx.FragmentScreen

object ProfileScreen {

    fun profile() = FragmentScreen(key = ProfileFragment::class.java.simpleName) { ProfileFragment() }
}
