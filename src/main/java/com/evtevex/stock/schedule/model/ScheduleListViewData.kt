/*
 * Models schedule list items as either a row of id, date, time and store fields, or a loading
 * placeholder.
 */
package com.evtevex.stock.schedule.model

sealed class ScheduleListViewData {

    data class Data constructor(
        val id: String,
        val date: String,
        val time: String,
        val store: String?,
        val storeSecond: String?
    ) : ScheduleListViewData()

    object LoadingStub : ScheduleListViewData()
}
