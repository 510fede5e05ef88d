/*
 * Obtains schedules from the schedule repository, taking no parameters and returning its flow of
 * schedule list models unchanged.
 */
package com.evtevex.stock.domain.usecase.schedule

import com.evtevex.stock.domain.entity.schedule.model.ScheduleListModel
import com.evtevex.stock.domain.repository.ScheduleRepository

import kotlinx.coroutines.flow.Flow

class ScheduleListUseCaseImpl(
    private val scheduleRepository: ScheduleRepository
) : ScheduleListUseCase {

    override suspend fun execute(): Flow<List<ScheduleListModel>> = scheduleRepository.getSchedules()

}
