/*
 * Builds the navigation screen that opens the test config fragment, named by its class.
 */
package com.evtevex.stock.testconfig.presentation

import com.github.terrakok.cicerone.androidx.FragmentScreen

object TestConfigScreen {
    fun testConfig(): FragmentScreen = FragmentScreen("com.evtevex.stock.testconfig.presentation.TestConfigFragment") {
        TestConfigFragment.newInstance()
    }
}
