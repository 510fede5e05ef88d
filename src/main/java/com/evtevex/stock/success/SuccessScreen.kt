/*
 * Cicerone screen factory that creates a new SuccessFragment on each navigation.
 */
package com.evtevex.stock.success

import com.github.terrakok.cicerone.androidx.FragmentScreen

object SuccessScreen {
    fun success() = FragmentScreen { SuccessFragment() }
}
