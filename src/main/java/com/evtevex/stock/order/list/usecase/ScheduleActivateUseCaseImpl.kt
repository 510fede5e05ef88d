package com.evtevex.stock.order.list.usecase

import com.evtevex.stock.domain.repository.ScheduleRepository
import kotlinx.coroutines.flow.Flow

internal class ScheduleActivateUseCaseImpl(private val scheduleRepository: ScheduleRepository) : ScheduleActivateUseCase {
    /**
     * Latitude comes before longitude, matching activateSchedule; both are Double, so swapping
     * them still compiles but misplaces the location.
     */
    override suspend fun execute(
        latitude: Double?,
        longitude: Double?, scheduleId: String?
    ): Flow<Unit> = scheduleRepository.activateSchedule(latitude, longitude, scheduleId)

}
