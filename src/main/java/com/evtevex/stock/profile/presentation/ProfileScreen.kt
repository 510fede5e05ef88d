package com.evtevex.stock.profile.presentation

import navigation.Screen

object ProfileScreen {

    /**
     * The key is the simple class name, so every profile() call yields the same screen key.
     */
    fun profile() = Screen.fragment(key = ProfileFragment::class.java.simpleName) { ProfileFragment() }
}
