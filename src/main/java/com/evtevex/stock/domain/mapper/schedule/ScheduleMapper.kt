/*
 * Converts a schedule response into its model, copying activation settings, id, active flag and
 * start unchanged and mapping each store through the shared ScheduleStoreMapper; unlike the list
 * mapper, no end value is passed.
 */
package com.evtevex.stock.domain.mapper.schedule

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.entity.schedule.model.ScheduleModel
import com.evtevex.stock.domain.entity.schedule.response.ScheduleResponse

class ScheduleMapper(private val scheduleStoreMapper: ScheduleStoreMapper) : Mapper<ScheduleResponse, ScheduleModel>() {
    override fun mapValue(value: ScheduleResponse): ScheduleModel {
        return ScheduleModel(
            activateAfter = value.activateAfter,
            activateRadius = value.activateRadius,
            id = value.id,
            isActive = value.isActive,
            start = value.start,
            stores = value.stores.map { scheduleStoreMapper.mapValue(it) }
        )
    }
}
