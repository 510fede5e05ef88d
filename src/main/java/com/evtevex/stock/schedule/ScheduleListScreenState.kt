/*
 * Models what the schedule list screen can show: converted rows, an empty state, placeholder rows
 * while loading, or an error with optional texts and a stub flag.
 */
package com.evtevex.stock.schedule

import com.evtevex.stock.schedule.model.ScheduleListViewData

sealed class ScheduleListScreenState {
    data class Data(val items: List<ScheduleListViewData>) : ScheduleListScreenState()
    data class Empty(val msg: String? = null) : ScheduleListScreenState()
    data class Loading(val items: List<ScheduleListViewData>) : ScheduleListScreenState()
    data class Error(val msg: String? = null, val errorMessage: String?, val isVisibleStub: Boolean = false) : ScheduleListScreenState()
}
