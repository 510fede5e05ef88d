/*
 * Wraps ScheduleApi calls in cold flows, so nothing is requested until a collector starts; then
 * the raw response is emitted once and converted by the matching mapper.
 */
package com.evtevex.stock.domain.repository

import com.evtevex.stock.domain.api.ScheduleApi
import com.evtevex.stock.domain.entity.schedule.request.ActivateScheduleRequest
import com.evtevex.stock.domain.mapper.schedule.ScheduleListMapper
import com.evtevex.stock.domain.mapper.schedule.ScheduleMapper
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ScheduleRepositoryImpl(
    private val scheduleApi: ScheduleApi,
    private val scheduleMapper: ScheduleMapper,
    private val scheduleListMapper: ScheduleListMapper,
) : ScheduleRepository {
    override suspend fun getSchedule() = flow {
        emit(scheduleApi.getSchedule())
    }.map {
        scheduleMapper.mapValue(it)
    }

    override suspend fun activateSchedule(
        lastLatitude: Double?,
        lastLongitude: Double?,
        scheduleId: String,
    ) = flow {
        scheduleApi.activateSchedule(
            scheduleId,
            ActivateScheduleRequest(
                lastLatitude?.toString(),
                lastLongitude?.toString(),
            ),
        )
        // Reached only if the API call returns without throwing, so Unit signals success; a
        // failure reaches the collector as an exception.
        emit(Unit)
    }

    override suspend fun getSchedules() = flow {
        emit(scheduleApi.getSchedules())
    }.map { schedules ->
        schedules.map { scheduleListMapper.mapValue(it) }
    }
}
