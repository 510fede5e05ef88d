/*
 * Exposes the repository's schedule as a Flow of ScheduleModel, taking no arguments and adding no
 * mapping, filtering or error handling.
 */
package com.evtevex.stock.order.list.usecase

import com.evtevex.stock.domain.entity.schedule.model.ScheduleModel
import com.evtevex.stock.domain.repository.ScheduleRepository
import kotlinx.coroutines.flow.Flow

internal class ScheduleUseCaseImpl(private val scheduleRepository: ScheduleRepository) : ScheduleUseCase {

    override suspend fun execute(): Flow<ScheduleModel> = scheduleRepository.getSchedule()

}
