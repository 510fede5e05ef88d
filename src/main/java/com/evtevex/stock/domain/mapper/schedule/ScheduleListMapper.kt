/*
 * Converts a schedule list response into its model by copying id, start and end unchanged and
 * sending each store entry through the injected ScheduleStoreMapper, so store conversion stays in
 * one place.
 */
package com.evtevex.stock.domain.mapper.schedule

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.entity.schedule.model.ScheduleListModel
import com.evtevex.stock.domain.entity.schedule.response.ScheduleListResponse

class ScheduleListMapper(private val scheduleStoreMapper: ScheduleStoreMapper) : Mapper<ScheduleListResponse, ScheduleListModel>() {
    override fun mapValue(value: ScheduleListResponse): ScheduleListModel {
        return ScheduleListModel(
            id = value.id,
            start = value.start,
            end = value.end,
            stores = value.stores.map { scheduleStoreMapper.mapValue(it) }
        )
    }
}
