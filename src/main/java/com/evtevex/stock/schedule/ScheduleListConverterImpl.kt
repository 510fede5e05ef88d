/*
 * Maps schedule domain models one-to-one into list rows. Each row gets the start day and month
 * name, a "start - end" time range and up to two store description lines.
 */
package com.evtevex.stock.schedule

import com.evtevex.stock.domain.entity.schedule.model.ScheduleListModel
import com.evtevex.stock.extension.toFormattedTime
import com.evtevex.stock.extension.toRuLocaleMonth
import com.evtevex.stock.schedule.model.ScheduleListViewData

class ScheduleListConverterImpl : ScheduleListConverter {

    override fun convert(schedules: List<ScheduleListModel>): List<ScheduleListViewData> {
        return schedules.map {
            ScheduleListViewData.Data(
                    id = it.id,
                    date = "${it.start.dayOfMonth} ${it.start.toRuLocaleMonth()}",
                    time = "${it.start.toFormattedTime()} - ${it.end.toFormattedTime()}",
                    store = it.stores.getOrNull(0)?.let { "${it.cityName} ${it.networkName} ${it.address}" },
                    storeSecond = it.stores.getOrNull(1)?.let { "${it.cityName} ${it.networkName} ${it.address}" }
            )
        }
    }

}
