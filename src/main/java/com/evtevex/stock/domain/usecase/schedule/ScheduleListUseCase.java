/*
 * Declares a suspending use case whose execute, given a continuation, delivers a Flow emitting
 * lists of schedule list models.
 */
package com.evtevex.stock.domain.usecase.schedule;

import com.evtevex.stock.domain.entity.schedule.model.ScheduleListModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ScheduleListUseCase {

    Object execute(Continuation<? super Flow<? extends List<ScheduleListModel>>> continuation);
}
