package com.evtevex.stock.schedule

import f6.Screen

object ScheduleListScreen {

    /**
     * Each creation under this key builds a fresh ScheduleListFragment.
     */
    fun scheduleList(): Screen = Screen.create("ScheduleListFragment") { ScheduleListFragment() }

}
