/*
 * Gives Cicerone navigation a fragment screen that creates InstructionsFragment.
 */
package com.evtevex.stock.instructions.presentation

import com.github.terrakok.cicerone.androidx.FragmentScreen

object InstructionsScreen {

    fun instructions(): FragmentScreen = FragmentScreen { InstructionsFragment.newInstance() }
}
