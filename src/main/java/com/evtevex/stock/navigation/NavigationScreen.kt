package com.evtevex.stock.navigation

import f6.d_2

object NavigationScreen {

    fun navigation(): d_2 {
        // Each call of the lambda creates a fresh NavigationFragment.
        return d_2.b { NavigationFragment() }
    }
}
