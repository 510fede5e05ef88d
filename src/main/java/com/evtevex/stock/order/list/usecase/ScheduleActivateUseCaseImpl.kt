package com.evtevex.stock.order.list.usecase

import com.evtevex.stock.domain.repository.ScheduleRepository
import kotlinx.coroutines.flow.Flow

internal class ScheduleActivateUseCaseImpl(private val scheduleRepository: ScheduleRepository) : ScheduleActivateUseCase {
    /**
     * Longitude comes before latitude, matching activateSchedule; both are Double, so swapping
     * them still compiles but misplaces the location.
     */
    override suspend fun execute(
        longitude: Double?,
        latitude: Double?, orderId: String?
    ): Flow<Unit> = scheduleRepository.activateSchedule(longitude, latitude, orderId)

}
