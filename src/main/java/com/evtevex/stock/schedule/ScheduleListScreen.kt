/*
 * Provides a Cicerone FragmentScreen keyed "ScheduleListFragment" that creates a new
 * ScheduleListFragment each time.
 */
package com.evtevex.stock.schedule

import com.github.terrakok.cicerone.androidx.FragmentScreen

object ScheduleListScreen {

    fun scheduleList(): FragmentScreen = FragmentScreen("ScheduleListFragment") { ScheduleListFragment() }

}
